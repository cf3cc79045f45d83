// Stand-in for the host IDE's text buffer behind a document.
package oracle.javatools.buffer;

public class TextBuffer
{
}
