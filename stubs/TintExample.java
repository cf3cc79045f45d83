// Stand-in for the host IDE's part: opens each file named in an editor window with block tinting installed.
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.model.Node;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.plugins.EditorPlugin;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdevimpl.ceditor.tint.JavaTintProvider;

public class TintExample
{
  public static void main(String[] args) throws Exception
  {
    JavaTintProvider provider = new JavaTintProvider();
    provider.initialize();
    for (String name: args)
    {
      String text = Files.readString(Path.of(name));
      SwingUtilities.invokeLater(() ->
      {
        BasicEditorPane pane = new BasicEditorPane();
        pane.setText(text);
        JFrame frame = new JFrame(name);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.add(new CodeEditor(pane));
        Node node = name.endsWith(".java") ? new JavaSourceNode() : new Node();
        EditorPlugin plugin = provider.getTintPlugin(new Context(node));
        if (plugin != null)
        {
          pane.installPlugin(plugin);
        }
        frame.setSize(700, 600);
        frame.setVisible(true);
      });
    }
  }
}
