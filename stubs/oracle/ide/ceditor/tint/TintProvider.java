// Stand-in for the host IDE's interface of a language's block tinting.
package oracle.ide.ceditor.tint;

import java.util.List;
import java.util.SortedSet;

import oracle.ide.Context;
import oracle.javatools.editor.plugins.EditorPlugin;

public interface TintProvider
{
  void initialize();

  EditorPlugin getTintPlugin(Context context);

  List<BlockType> getDefaults();

  String getIdentifier();

  String getDisplayName();

  SortedSet<String> getAllBlockIdentifiers();

  String getDisplayName(String blockIdentifier);
}
