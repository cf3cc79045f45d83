// Stand-in for the host IDE's editor document and its text buffer.
package oracle.javatools.editor;

import javax.swing.text.PlainDocument;

import oracle.javatools.buffer.TextBuffer;

public class BasicDocument extends PlainDocument
{
  private final TextBuffer textBuffer = new TextBuffer();

  public TextBuffer getTextBuffer()
  {
    return textBuffer;
  }
}
