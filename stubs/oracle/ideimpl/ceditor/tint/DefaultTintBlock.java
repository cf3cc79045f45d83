// Stand-in for the host IDE's tint block: offsets (end inclusive), visibility, children and kind.
package oracle.ideimpl.ceditor.tint;

import java.util.ArrayList;
import java.util.List;

import oracle.ide.ceditor.tint.BlockType;
import oracle.ide.ceditor.tint.TintBlock;
import oracle.javatools.buffer.TextBuffer;

public class DefaultTintBlock implements TintBlock
{
  private final int start;
  private final int end;
  private final List<DefaultTintBlock> children = new ArrayList<DefaultTintBlock>();
  private boolean visible = true;
  private BlockType blockType;

  public DefaultTintBlock(TextBuffer buffer, int start, int end)
  {
    this.start = start;
    this.end = end;
  }

  public int getStartOffset()
  {
    return start;
  }

  public int getEndOffset()
  {
    return end;
  }

  public boolean isVisible()
  {
    return visible;
  }

  public void setVisible(boolean visible)
  {
    this.visible = visible;
  }

  public BlockType getBlockType()
  {
    return blockType;
  }

  public void setBlockType(BlockType blockType)
  {
    this.blockType = blockType;
  }

  public List<DefaultTintBlock> getChildren()
  {
    return children;
  }

  public void addChild(DefaultTintBlock child)
  {
    children.add(child);
  }
}
