// Stand-in for the host IDE's reader of list structures from XML files.
package oracle.ide.marshal.xml;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.javatools.data.ListStructure;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class ListStructureIO
{
  private final String namespace;
  private final String root;

  public ListStructureIO(String namespace, String root)
  {
    this.namespace = namespace;
    this.root = root;
  }

  public Object load(URL url) throws Exception
  {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    Element element = factory.newDocumentBuilder().parse(url.toString()).getDocumentElement();
    if (!root.equals(element.getLocalName()) || !namespace.equals(element.getNamespaceURI()))
    {
      throw new IOException(url + " has no " + root + " root in " + namespace);
    }
    ListStructure list = new ListStructure();
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        Map<String, String> entry = new HashMap<String, String>();
        NamedNodeMap attributes = child.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
          entry.put(attributes.item(i).getNodeName(), attributes.item(i).getNodeValue());
        }
        list.add(entry);
      }
    }
    return list;
  }
}
