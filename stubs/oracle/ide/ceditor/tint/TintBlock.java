// Stand-in for the host IDE's tint block: what the painter reads of it.
package oracle.ide.ceditor.tint;

import java.util.List;

public interface TintBlock
{
  int getStartOffset();

  int getEndOffset();

  boolean isVisible();

  BlockType getBlockType();

  List<? extends TintBlock> getChildren();
}
