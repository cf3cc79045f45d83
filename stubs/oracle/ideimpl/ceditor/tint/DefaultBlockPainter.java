// Stand-in for the host IDE's block painter: fills each visible block by depth, parents first.
package oracle.ideimpl.ceditor.tint;

import java.awt.Graphics;
import java.awt.geom.Rectangle2D;

import javax.swing.text.BadLocationException;

import oracle.ide.ceditor.tint.BlockPainter;
import oracle.ide.ceditor.tint.TintBlock;
import oracle.ide.ceditor.tint.TintModel;
import oracle.javatools.editor.BasicEditorPane;

public class DefaultBlockPainter implements BlockPainter
{
  private static final int BLOCK_SIZE = 8;

  public void paint(Graphics g, BasicEditorPane editor, TintModel model)
  {
    if (isPaintingEnabled() && model.getRootBlock() != null)
    {
      paintChildren(g, editor, model, model.getRootBlock(), 1);
    }
  }

  private void paintChildren(Graphics g, BasicEditorPane editor, TintModel model, TintBlock parent, int depth)
  {
    for (TintBlock block: parent.getChildren())
    {
      int x = (depth - 1) * BLOCK_SIZE;
      if (block.isVisible())
      {
        try
        {
          Rectangle2D top = editor.modelToView2D(block.getStartOffset());
          Rectangle2D bottom = editor.modelToView2D(block.getEndOffset());
          g.setColor(block.getBlockType().getColor());
          g.fillRect(x, (int)top.getY(), getBlockWidth(editor, model, block, BLOCK_SIZE, editor.getWidth() - x),
                     (int)(bottom.getMaxY() - top.getY()));
        }
        catch (BadLocationException e)
        {
          // The text is shorter than at the last compile: the next compile's blocks fit it.
        }
      }
      paintChildren(g, editor, model, block, depth + 1);
    }
  }

  protected boolean isPaintingEnabled()
  {
    return true;
  }

  protected int getBlockWidth(BasicEditorPane editor, TintModel model, TintBlock block, int blocksize, int width)
  {
    return width;
  }
}
