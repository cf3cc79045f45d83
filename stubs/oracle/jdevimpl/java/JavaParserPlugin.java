// Stand-in for the host IDE's background compile of an open Java file.
package oracle.jdevimpl.java;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.java.JavaManager;

public class JavaParserPlugin
{
  public interface HelperClient
  {
    void notifyCompileScheduled();

    void notifyParseFinished(JavaManager manager, SourceFile sourceFile, int priority, int elapsed);

    void notifyCompileFinished(JavaManager manager, SourceFile sourceFile, int priority, int elapsed);
  }

  private static final JavaManager MANAGER = new JavaManager();
  private static final Map<HelperClient, DocumentListener> LISTENERS = new ConcurrentHashMap<>();

  public static void attachHelperClient(BasicEditorPane pane, HelperClient client)
  {
    DocumentListener listener = new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        compileLater(pane, client, this);
      }

      public void removeUpdate(DocumentEvent e)
      {
        compileLater(pane, client, this);
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    };
    LISTENERS.put(client, listener);
    pane.getDocument().addDocumentListener(listener);
    compileLater(pane, client, listener);
  }

  public static void detachHelperClient(BasicEditorPane pane, HelperClient client)
  {
    pane.getDocument().removeDocumentListener(LISTENERS.remove(client));
  }

  private static void compileLater(BasicEditorPane pane, HelperClient client, DocumentListener listener)
  {
    SwingUtilities.invokeLater(() ->
    {
      if (LISTENERS.get(client) != listener)
      {
        return; // detached meanwhile
      }
      client.notifyCompileScheduled();
      long time = System.currentTimeMillis();
      SourceFile sourceFile = SourceFile.parse(pane.getText());
      int elapsed = (int)(System.currentTimeMillis() - time);
      client.notifyParseFinished(MANAGER, sourceFile, 0, elapsed);
      client.notifyCompileFinished(MANAGER, sourceFile, 0, elapsed);
    });
  }
}
