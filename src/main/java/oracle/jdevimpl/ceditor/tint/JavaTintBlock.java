/*
 * A tint block that also records which Java block kind covers its start to end offsets in the
 * buffer. The root block that JavaTintModel builds carries a null kind.
 */
package oracle.jdevimpl.ceditor.tint;

import oracle.ideimpl.ceditor.tint.DefaultTintBlock;
import oracle.javatools.buffer.TextBuffer;

/**
 * Block with Java specific information.
 */

class JavaTintBlock extends DefaultTintBlock
{
  private JavaBlock javaBlockType;

  public JavaTintBlock(TextBuffer buffer,
                              JavaBlock  javaBlockType,
                              int           start,
                              int           end)
  {
    super(buffer, start, end);
    this.javaBlockType = javaBlockType;
  }

  public JavaBlock getJavaBlockType()
  {
    return javaBlockType;
  }
}
