/*
 * Serves the Java block-tinting texts as a list resource bundle and offers static helpers to look
 * them up. getBundle loads the bundle once by base name and caches it, so ResourceBundle picks the
 * locale subclass, such as Bundle_ja, for the default locale. get, res and format all read through
 * that cached instance, and the key constants below name the rows of contents.
 */
package oracle.jdevimpl.ceditor.tint;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * <p>Base Resource Bundle class.</p>
 */
public class Bundle extends ListResourceBundle
{
  /**
   * Stays null until the first getBundle call; after that every lookup reuses it, so a later
   * change of default locale is not picked up.
   */
  private static ResourceBundle instance = null;
  
  public static final ResourceBundle getBundle ()
  {
    if (instance == null)
    {
      instance = ResourceBundle.getBundle ("oracle.jdevimpl.ceditor.tint.Bundle");
    }
    return instance;
  }

  public static String get (String s)
  {
    // ResourceBundle.getString throws MissingResourceException when no bundle in the chain has the
    // key.
    return getBundle ().getString (s);
  }

  public static String res (String s)
  {
    // Gives the same result as get.
    return get (s);
  }

  public static String format (String s, Object... args)
  {
    // Fills the looked-up pattern with args through MessageFormat, so a pattern "{0} of {1}" with
    // 2 and 5 gives "2 of 5".
    return MessageFormat.format (get (s), args);
  }

  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * Key and English text pairs, and every key has a same-named constant below. JavaBlock builds
   * keys as "BLOCK_" plus its constant name, so METHOD reads "Method".
   */
  static final Object[][] contents =
  {

    {"EXTENSION_NAME", "Editor Tint (Java)"},
    {"TOOLBAR_TOGGLE", "Block Coloring"},

    {"ID", "Java"},

    {"BLOCK_METHOD", "Method"},
    {"BLOCK_CLASS", "Class"},
    {"BLOCK_INNER_CLASS", "Inner Class"},
    {"BLOCK_ANONYMOUS_CLASS", "Anonymous Class"},
    {"BLOCK_CONSTRUCTOR", "Constructor"},
          
    {"BLOCK_FOR", "For"},
    {"BLOCK_WHILE", "While"},
    {"BLOCK_DO", "Do"},
    {"BLOCK_IF", "If"},
    {"BLOCK_ELSE", "Else"},

    {"BLOCK_TRY", "Try"},
    {"BLOCK_CATCH", "Catch"},
    {"BLOCK_FINALLY", "Finally"},

    {"BLOCK_SWITCH", "Switch"},
    {"BLOCK_CASE", "Case"},

    {"BLOCK_IMPORT", "Import"},
    {"BLOCK_SYNCH", "Synchronized"},
    {"BLOCK_DOC_COMMENT", "JavaDoc"}      
  };

  public static final String EXTENSION_NAME = "EXTENSION_NAME";
  public static final String TOOLBAR_TOGGLE = "TOOLBAR_TOGGLE";

  public static final String ID = "ID";

  public static final String BLOCK_METHOD = "BLOCK_METHOD";
  public static final String BLOCK_CLASS = "BLOCK_CLASS";
  public static final String BLOCK_INNER_CLASS = "BLOCK_INNER_CLASS";
  public static final String BLOCK_ANONYMOUS_CLASS = "BLOCK_ANONYMOUS_CLASS";
  public static final String BLOCK_CONSTRUCTOR = "BLOCK_CONSTRUCTOR";

  public static final String BLOCK_FOR = "BLOCK_FOR";
  public static final String BLOCK_WHILE = "BLOCK_WHILE";
  public static final String BLOCK_DO = "BLOCK_DO";
  public static final String BLOCK_IF = "BLOCK_IF";
  public static final String BLOCK_ELSE = "BLOCK_ELSE";

  public static final String BLOCK_TRY = "BLOCK_TRY";
  public static final String BLOCK_CATCH = "BLOCK_CATCH";
  public static final String BLOCK_FINALLY = "BLOCK_FINALLY";

  public static final String BLOCK_SWITCH = "BLOCK_SWITCH";
  public static final String BLOCK_CASE = "BLOCK_CASE";

  public static final String BLOCK_IMPORT = "BLOCK_IMPORT";
  public static final String BLOCK_SYNCH = "BLOCK_SYNCH";
  public static final String BLOCK_DOC_COMMENT = "BLOCK_DOC_COMMENT";

}
