/*
 * Builds the tint block tree from a parsed source file. rebuild drops the old tree and adds a
 * hidden root that spans the file. visit then walks the element tree recursively, and addChild
 * hangs each tinted element under its nearest tinted ancestor while keeping the deepest nesting in
 * maxDepth.
 */
package oracle.jdevimpl.ceditor.tint;

import oracle.ide.ceditor.tint.BlockType;
import oracle.ideimpl.ceditor.tint.DefaultTintBlock;
import oracle.ideimpl.ceditor.tint.DefaultTintModel;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;

/**
 * Behaviour for Java model.
 */
class JavaTintModel extends DefaultTintModel
{
  public void rebuild(
    TextBuffer textBuffer,
    SourceFile sourceFile)
  {
    dispose();

    maxDepth = 0;
    rootBlock = new JavaTintBlock(textBuffer, null, sourceFile.getStartOffset(), sourceFile.getEndOffset());
    rootBlock.setVisible(false);
    visit(textBuffer, sourceFile, rootBlock, 0);
  }

  private void visit(
    TextBuffer          textBuffer,
    SourceElement       element,
    DefaultTintBlock tintBlock,
    int                 depth)
  {
    for (SourceElement child: element.getContainedElements())
    {
      int start  = child.getStartOffset();
      // Subtracts one from the element end, clamped at zero, so an end of 120 gives 119 and an end
      // of 0 gives 0.
      int end    = Math.max(0, child.getEndOffset() - 1);

      JavaBlock javaBlock = JavaBlock.getBlockForElement(child);
      BlockType blockType = JavaBlock.getBlockType(javaBlock);
      // An element with no kind or no configured tint adds no block, and its children attach to
      // the same parent at the same depth.
      if ((javaBlock == null) || (blockType == null))
      {
        visit(textBuffer, child, tintBlock, depth);
        continue;
      }
      JavaTintBlock newChild = new JavaTintBlock (
          textBuffer, javaBlock, start, end);

      addChild(textBuffer, tintBlock, newChild, child, blockType, depth + 1);
    }
  }

  private void addChild(TextBuffer textBuffer,
                        DefaultTintBlock parent, 
                        DefaultTintBlock child, 
                        SourceElement javaChild,
                        BlockType blockType, 
                        int depth)
  {
    child.setBlockType(blockType);
    parent.addChild(child);
    // Depth counts only tinted ancestors, so a method inside a class gets depth 2.
    maxDepth = Math.max(depth, maxDepth);
    visit(textBuffer, javaChild, child, depth);
  } 
}
