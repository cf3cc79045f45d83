// Stand-in for the host IDE's tint plugin: has the pane paint the model under its text.
package oracle.ide.ceditor.tint;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;

public abstract class AbstractTintPlugin implements EditorPlugin
{
  protected TintModel model;

  public abstract TintModel createModel();

  public abstract BlockPainter createPainter();

  public void install(BasicEditorPane editor)
  {
    model = createModel();
    BlockPainter painter = createPainter();
    editor.setUnderlay(g -> painter.paint(g, editor, model));
  }

  public void deinstall(BasicEditorPane editor)
  {
    editor.setUnderlay(null);
  }
}
