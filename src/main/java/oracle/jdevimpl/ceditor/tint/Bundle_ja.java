/*
 * Holds the Japanese texts for the same keys as the base bundle, and ResourceBundle chooses it
 * when the default locale is Japanese. It extends ListResourceBundle directly rather than Bundle,
 * so it has none of the static lookup helpers, and callers still go through Bundle.get. Several
 * block names stay as the Java keywords themselves.
 */
package oracle.jdevimpl.ceditor.tint;

import java.util.ListResourceBundle;

//
// Japanese strings
//
public class Bundle_ja extends ListResourceBundle
{
  public Object[][] getContents ()
  {
    return contents;
  }

  /**
   * Keys must match the base bundle's keys exactly, because ResourceBundle looks up a key that is
   * missing here in the parent base bundle, which gives the English text.
   */
  static final Object[][] contents =
  {
   { "EXTENSION_NAME", "エディタの色付け(Java)"},
  {"TOOLBAR_TOGGLE", "ブロック着色"},

  {"ID", "Java"},

  {"BLOCK_METHOD", "メソッド"},
  {"BLOCK_CLASS", "クラス"},
  {"BLOCK_INNER_CLASS", "内部クラス"},
  {"BLOCK_ANONYMOUS_CLASS", "無名クラス"},
  {"BLOCK_CONSTRUCTOR", "コンストラクタ"},
          
  {"BLOCK_FOR", "for"},
  {"BLOCK_WHILE", "while"},
  {"BLOCK_DO", "do"},
  {"BLOCK_IF", "if"},
  {"BLOCK_ELSE", "else"},

  {"BLOCK_TRY", "try"},
  {"BLOCK_CATCH", "catch"},
  {"BLOCK_FINALLY", "finally"},

  {"BLOCK_SWITCH", "switch"},
  {"BLOCK_CASE", "case"},

  {"BLOCK_IMPORT", "import"},
  {"BLOCK_SYNCH", "synchronized"},
  {"BLOCK_DOC_COMMENT", "Javadoc"}      

  };

  /**
   * Duplicates Bundle's key constants, while the plugin and provider read Bundle's copies.
   */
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
