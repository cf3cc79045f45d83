// Stand-in for the host IDE's editor pane: paints its plugins' underlay beneath the text.
package oracle.javatools.editor;

import java.awt.Graphics;
import java.util.function.Consumer;

import javax.swing.JEditorPane;

import oracle.javatools.editor.plugins.EditorPlugin;

public class BasicEditorPane extends JEditorPane
{
  private Consumer<Graphics> underlay;

  public BasicEditorPane()
  {
    setDocument(new BasicDocument());
    setOpaque(false);
  }

  public void installPlugin(EditorPlugin plugin)
  {
    plugin.install(this);
  }

  public void uninstallPlugin(EditorPlugin plugin)
  {
    plugin.deinstall(this);
  }

  public void setUnderlay(Consumer<Graphics> underlay)
  {
    this.underlay = underlay;
    repaint();
  }

  protected void paintComponent(Graphics g)
  {
    g.setColor(getBackground());
    g.fillRect(0, 0, getWidth(), getHeight());
    if (underlay != null)
    {
      underlay.accept(g);
    }
    super.paintComponent(g);
  }
}
