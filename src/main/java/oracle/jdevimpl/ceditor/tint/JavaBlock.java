/*
 * Lists the kinds of Java code block that can be tinted and links each to its parser element, its
 * display text and its user-set BlockType. getBlockForElement turns a parsed element into a kind,
 * and getBlockType then finds that kind's tint settings in a static map that updateBlockTintMap
 * refills from the saved TintOptions for the "Java" language. Identifiers are the constant names,
 * kept in a set sorted by declaration order.
 */
package oracle.jdevimpl.ceditor.tint;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import oracle.ide.ceditor.tint.BlockType;
import oracle.ide.ceditor.tint.TintOptions;
import oracle.ide.config.Preferences;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;

public enum JavaBlock
{
  // Warning: keep these in order as they are! New
  // blocks should be added at the end!
  CLASS, INNER_CLASS, ANONYMOUS_CLASS, CONSTRUCTOR, METHOD,
  FOR, WHILE, DO, IF, ELSE,
  TRY, CATCH, FINALLY, SWITCH, CASE,
  SYNCH, DOC_COMMENT;
    
  public static final String LANGUAGE = "Java";

  public String getLanguage()
  {
    return LANGUAGE;
  }

  public String getIdentifier()
  {
    return name();
  }
  
  private static SortedSet<String> allIdentifiers = new TreeSet<String>(new PositionComparator());
  static
  {
    for (JavaBlock javaBlock: JavaBlock.values())
    {
      allIdentifiers.add(javaBlock.getIdentifier());
    }
  }
  
  /**
   * Orders identifiers by the ordinal of the constant they name, so "CLASS" (0) comes before "FOR"
   * (5). A string that names no constant makes valueOf throw IllegalArgumentException.
   */
  private static class PositionComparator implements Comparator<String>
  {
    public int compare(String o1, String o2)
    {
      int ordinal1 = JavaBlock.valueOf(o1).ordinal();
      int ordinal2 = JavaBlock.valueOf(o2).ordinal();
      
      if (ordinal1 == ordinal2)
      {
        return 0;
      }
      else if (ordinal1 < ordinal2)
      {
        return -1;
      }
      else // ordinal1 > ordinal2
      {
        return +1;
      }
    }
  }
  
  public static SortedSet<String> getAllIdentifiers()
  {
    return allIdentifiers;
  }
  
  public static JavaBlock getJavaBlock(String identifier)
  {
    return JavaBlock.valueOf(identifier);
  }
  
  public String getDisplayName()
  {
    // For example, DOC_COMMENT gives the key BLOCK_DOC_COMMENT and the text "JavaDoc" from the
    // base bundle.
    String key = "BLOCK_" + this.name();
    return Bundle.get(key);
  }
  
  public static JavaBlock getBlockForElement(SourceElement sourceElement)
  {
    // Map the parser's symbol kind of the element to a block type
    int symbol = sourceElement.getSymbolKind();
    // Each listed symbol kind maps to exactly one block, and unlisted kinds reach the null return,
    // which JavaTintModel treats as an untinted element.
    switch (symbol)
    {
    case 3:
      // The anonymous check runs before the member check, and a top-level class or a
      // non-SourceClass element falls through to CLASS.
      if (sourceElement instanceof SourceClass)
      {
        if (((SourceClass)sourceElement).isAnonymous())
        {
          return JavaBlock.ANONYMOUS_CLASS; 
        }
        else if (((SourceClass)sourceElement).isMemberClass())
        {
          return JavaBlock.INNER_CLASS;
        }
      }
      return JavaBlock.CLASS;
    case 6:
      return JavaBlock.CONSTRUCTOR;
    case 19:
      return JavaBlock.METHOD;
    case 23:
      return JavaBlock.CASE;
    case 31:
      return JavaBlock.CATCH;
    case 33:
      return JavaBlock.DO;
    case 34:
      return JavaBlock.ELSE;
    case 37:
      return JavaBlock.FINALLY;
    case 38:
      return JavaBlock.FOR;
    case 39:
      return JavaBlock.IF;
    case 41:
      return JavaBlock.SWITCH;
    case 42:
      return JavaBlock.SYNCH;
    case 44:
      return JavaBlock.TRY;
    case 45:
      return JavaBlock.WHILE;
    case 63:
      return JavaBlock.DOC_COMMENT;
    }

    return null;
  }
  
  /** Maps JavaBlock to the associated BlockType */
  private static Map<JavaBlock, BlockType> javaBlockMap;

  /**
   * Refills the map in place from the saved tint blocks. Each stored identifier must be a constant
   * name, or valueOf throws. A kind with no saved block gets no entry, so getBlockType returns
   * null for it.
   */
  static void updateBlockTintMap()
  {
    if (javaBlockMap == null)
    {
      javaBlockMap = new HashMap<JavaBlock, BlockType>();
    }
    javaBlockMap.clear();
    TintOptions options = TintOptions.getInstance(Preferences.getPreferences());
    List<BlockType> blockList = options.getTintBlocks(LANGUAGE);
    for (BlockType block: blockList)
    {
      String id = block.getIdentifier();
      JavaBlock javaBlock = getJavaBlock(id);
      javaBlockMap.put(javaBlock, block);
    }
  }
  
  public static BlockType getBlockType(JavaBlock javaBlock)
  {
    // The first call fills the map lazily, and a null argument, as from an unmapped element,
    // yields null.
    if (javaBlockMap == null)
    {
      javaBlockMap = new HashMap<JavaBlock, BlockType>();
      updateBlockTintMap();
    }
    return javaBlockMap.get(javaBlock);
  }
  
}
