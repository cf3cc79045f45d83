// Stand-in for the host IDE's tint model: what the painter reads of it.
package oracle.ide.ceditor.tint;

public interface TintModel
{
  TintBlock getRootBlock();
}
