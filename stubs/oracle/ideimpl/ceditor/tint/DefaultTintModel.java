// Stand-in for the host IDE's tint model: holds the block tree.
package oracle.ideimpl.ceditor.tint;

import oracle.ide.ceditor.tint.TintBlock;
import oracle.ide.ceditor.tint.TintModel;

public class DefaultTintModel implements TintModel
{
  protected int maxDepth;
  protected DefaultTintBlock rootBlock;

  public TintBlock getRootBlock()
  {
    return rootBlock;
  }

  public void dispose()
  {
    rootBlock = null;
  }
}
