// Stand-in for the host IDE's parsed Java class, interface, enum, record or annotation type.
package oracle.javatools.parser.java.v2.model;

public class SourceClass extends SourceElement
{
  private final boolean anonymous;
  private final boolean memberClass;

  SourceClass(int start, int end, boolean anonymous, boolean memberClass)
  {
    super(3, start, end);
    this.anonymous = anonymous;
    this.memberClass = memberClass;
  }

  public boolean isAnonymous()
  {
    return anonymous;
  }

  public boolean isMemberClass()
  {
    return memberClass;
  }
}
