// Stand-in for the host IDE's code editor: a toolbar above the pane.
package oracle.ide.ceditor;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import oracle.ide.controls.ToggleAction;
import oracle.javatools.editor.BasicEditorPane;

public class CodeEditor extends JPanel
{
  private final Toolbar toolbar = new Toolbar();

  public CodeEditor(BasicEditorPane pane)
  {
    super(new BorderLayout());
    add(toolbar, BorderLayout.NORTH);
    add(new JScrollPane(pane), BorderLayout.CENTER);
  }

  public static CodeEditor getCodeEditor(BasicEditorPane pane)
  {
    return (CodeEditor)SwingUtilities.getAncestorOfClass(CodeEditor.class, pane);
  }

  public Toolbar getToolbar()
  {
    return toolbar;
  }

  public static class Toolbar extends JToolBar
  {
    public void addToggleButton(ToggleAction action)
    {
      add(new JToggleButton(action));
    }
  }
}
