// Stand-in for the host IDE's parsed Java file; the JDK's compiler tree API does the parse.
package oracle.javatools.parser.java.v2.model;

import com.sun.source.tree.ClassTree;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.IfTree;
import com.sun.source.tree.MethodTree;
import com.sun.source.tree.NewClassTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.TryTree;
import com.sun.source.util.DocTrees;
import com.sun.source.util.JavacTask;
import com.sun.source.util.SourcePositions;
import com.sun.source.util.TreePath;
import com.sun.source.util.TreePathScanner;

import java.net.URI;
import java.util.List;

import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

public class SourceFile extends SourceElement
{
  private SourceFile(int end)
  {
    super(0, 0, end);
  }

  public static SourceFile parse(String text)
  {
    SourceFile file = new SourceFile(text.length());
    try
    {
      JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///Source.java"), JavaFileObject.Kind.SOURCE)
      {
        public CharSequence getCharContent(boolean ignoreEncodingErrors)
        {
          return text;
        }
      };
      JavacTask task = (JavacTask)ToolProvider.getSystemJavaCompiler().getTask(
          null, null, diagnostic -> { }, null, null, List.of(source));
      CompilationUnitTree unit = task.parse().iterator().next();
      new Scanner(text, DocTrees.instance(task)).scan(new TreePath(unit), file);
    }
    catch (Exception e)
    {
      // A parse never throws: the elements read so far stay.
    }
    return file;
  }

  private static class Scanner extends TreePathScanner<Void, SourceElement>
  {
    private final String text;
    private final DocTrees docTrees;
    private final SourcePositions positions;

    Scanner(String text, DocTrees docTrees)
    {
      this.text = text;
      this.docTrees = docTrees;
      this.positions = docTrees.getSourcePositions();
    }

    public Void scan(Tree tree, SourceElement parent)
    {
      if (tree == null)
      {
        return null;
      }
      TreePath parentPath = getCurrentPath();
      Tree parentTree = parentPath.getLeaf();
      int start = (int)positions.getStartPosition(parentPath.getCompilationUnit(), tree);
      int end = (int)positions.getEndPosition(parentPath.getCompilationUnit(), tree);
      SourceElement element;
      if (tree instanceof ClassTree)
      {
        element = new SourceClass(start, end, parentTree instanceof NewClassTree, parentTree instanceof ClassTree);
      }
      else
      {
        element = new SourceElement(getKind(tree, parentTree), start, end);
      }
      if ((tree instanceof ClassTree || tree instanceof MethodTree)
          && docTrees.getDocComment(new TreePath(parentPath, tree)) != null)
      {
        int docStart = text.lastIndexOf("/**", start);
        parent.children.add(new SourceElement(63, docStart, text.indexOf("*/", docStart) + 2));
      }
      parent.children.add(element);
      return super.scan(tree, element);
    }

    private static int getKind(Tree tree, Tree parentTree)
    {
      if (parentTree instanceof IfTree && tree == ((IfTree)parentTree).getElseStatement())
      {
        return 34;
      }
      if (parentTree instanceof TryTree && tree == ((TryTree)parentTree).getFinallyBlock())
      {
        return 37;
      }
      switch (tree.getKind())
      {
      case METHOD:
        return ((MethodTree)tree).getName().contentEquals("<init>") ? 6 : 19;
      case CASE:
        return 23;
      case CATCH:
        return 31;
      case DO_WHILE_LOOP:
        return 33;
      case FOR_LOOP:
      case ENHANCED_FOR_LOOP:
        return 38;
      case IF:
        return 39;
      case SWITCH:
        return 41;
      case SYNCHRONIZED:
        return 42;
      case TRY:
        return 44;
      case WHILE_LOOP:
        return 45;
      default:
        return 0;
      }
    }
  }
}
