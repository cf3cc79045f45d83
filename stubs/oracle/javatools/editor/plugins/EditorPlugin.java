// Stand-in for the host IDE's editor plugin interface.
package oracle.javatools.editor.plugins;

import oracle.javatools.editor.BasicEditorPane;

public interface EditorPlugin
{
  void install(BasicEditorPane editor);

  void deinstall(BasicEditorPane editor);
}
