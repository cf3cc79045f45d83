// Stand-in for the host IDE's block painter interface.
package oracle.ide.ceditor.tint;

import java.awt.Graphics;

import oracle.javatools.editor.BasicEditorPane;

public interface BlockPainter
{
  void paint(Graphics g, BasicEditorPane editor, TintModel model);
}
