/*
 * Turns an ExtensionSpecification tree into an extension.xml document and a .properties resource
 * file, writing both through the OutputStreamProvider given at construction. The XML path builds
 * an empty DOM with an Extension root. It then walks the specification's child elements
 * recursively, adding one DOM element per specification element, and serializes the DOM with an
 * identity Transformer. The resource path finds the first Bundle under Resources, derives the file
 * name from its path attribute and writes each supplied property as an escaped key=value line in
 * UTF-8. Both public entry points report failure by returning false, and the provider opens and
 * closes every stream.
 */
package com.obvezo.core.extension.writer;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.specification.AbstractSpecificationElement;
import com.obvezo.core.extension.specification.BundleSpecification;
import com.obvezo.core.extension.specification.ExtensionDetailsSpecification;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.specification.ResourcesSpecification;
import com.obvezo.framework.common.extension.XMLElement;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 输出 plug-in 的 specification（extension.xml）和资源文件
 * 
 */
@Copyright
public class SpecificationWriter {
    
	//
    // Constants
    //

    public static final String EXTENSION_NAMESPACE = "http://xml.spss.com/pasw/extension";
    /**
     * Resolves to the namespace followed by "/ExtensionSpecification.xsd"; in the
     * xsi:schemaLocation value it is paired with the namespace, separated by a space.
     */
    public static final String EXTENSION_SCHEMA_LOCATION = EXTENSION_NAMESPACE + "/ExtensionSpecification.xsd";

    //
    // Private Members
    //
    
    private OutputStreamProvider provider;

    //
    // Construction and lifecycle methods
    //

    /**
     * 创建 SpecificationWriter 对象
     * @param provider OutputStreamProvider 实例
     */
    public SpecificationWriter(OutputStreamProvider provider) {
        super();
        // A null provider is accepted here; writeExtensionSpecification then returns false without
        // writing.
        this.provider = provider;
    }

    //
    // Public API
    //
    
    /**
     * 输出 Extension Specification
     * @param specification
     */
    public boolean writeExtensionSpecification(ExtensionSpecification specification) {
        // Returns false rather than throwing; exceptions from building or writing, including the
        // IllegalStateException from createExtensionDocument, are also turned into false below.
        if (provider == null || specification == null)
            return false;
        OutputStream out = null;
        try {
            // The stream is opened before the DOM is built, so a build failure still reaches the
            // finally block and the stream is handed back to the provider.
            out = provider.openOutputStream("extension.xml");
            Document doc = createExtensionDocument(specification);
            if (!writeDom(doc, out))
                return false;
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                // Closing goes through the provider, which owns the stream; writeDom leaves it
                // open.
                provider.closeOutputStream(out);
            }
        }
        return true;
    }

    /**
     * Public entry for the resource file; it delegates to writeResources, which needs a Resources
     * element holding at least one Bundle.
     */
    public boolean writeExtensionResources(ExtensionSpecification specification, Properties resources) {
        return writeResources(specification, resources);
    }
    
    //
    // Utility methods
    //

    private Document createExtensionDocument(ExtensionSpecification specification) {
        Document doc = null;

        try {
            // Create the parser factory with our own special parsing
            // parameters.
            DocumentBuilderFactory parserFactory = DocumentBuilderFactory.newInstance();
            // These schema settings only configure parsing; the builder here is used solely to
            // create a new empty Document, so the output is not validated. If the factory
            // implementation does not support these attributes, setAttribute throws and the caller
            // gets false.
            parserFactory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
            parserFactory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",
                                       EXTENSION_NAMESPACE + " " + EXTENSION_SCHEMA_LOCATION);
            parserFactory.setValidating(false);
            parserFactory.setNamespaceAware(true);
            parserFactory.setIgnoringElementContentWhitespace(true);
            parserFactory.setIgnoringComments(true);

            // Create the document builder.
            DocumentBuilder documentBuilder = parserFactory.newDocumentBuilder();
            documentBuilder.setErrorHandler(null);
            doc = documentBuilder.newDocument();
            Element rootElement = doc.createElement("Extension");
            rootElement.setAttribute("version", "9.0");
            rootElement.setAttribute("debug", "false");
            // The root is created without a namespace, so xmlns and xmlns:xsi are ordinary
            // attributes that appear literally in the serialized output; only xsi:schemaLocation
            // is set namespace-aware.
            rootElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
            rootElement.setAttribute("xmlns", EXTENSION_NAMESPACE);
            rootElement.setAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "xsi:schemaLocation",
                                       EXTENSION_NAMESPACE + " " + EXTENSION_SCHEMA_LOCATION);
            // The root must be the document's first child, because buildDom fetches it with
            // getFirstChild.
            doc.appendChild(rootElement);

            // 构建DOM
            buildDom(doc, specification);
            
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
		return doc;
	}

    private void buildDom(Document doc, ExtensionSpecification specification) {
    	
        // Output order is fixed: ExtensionDetails first, then Resources, then the remaining
        // singletons, then every multiple group, so children appear in that sequence under
        // Extension.
        Element extensionElement = (Element) doc.getFirstChild();
        
    	/**
    	 * 处理每个 Element
    	 */
        // 先处理 Details
        XMLElement element = specification.getChildElement(ExtensionSpecification.EXTENSION_DETAILS);
        if (element instanceof AbstractSpecificationElement)
        	processElement(doc,extensionElement, (AbstractSpecificationElement)element);
        // 再处理 resources
        element = specification.getChildElement("Resources");
        if (element instanceof AbstractSpecificationElement) 
        	processElement(doc,extensionElement,(AbstractSpecificationElement)element);
        // 再处理其他 singletons
        ItemGroup singletonGroups[] = specification.getSingletonGroups();
        for (ItemGroup singletonGroup : singletonGroups) {
        	element = specification.getChildElement(singletonGroup);
        	if (element == null)
        		continue;
        	// 在上面已经 process 过的，不做了
        	String elementName = element.getClass().getSimpleName();
        	// Details and Resources were already written above; matching on the simple class name
        	// prefix, e.g. ExtensionDetailsSpecification, keeps them from being emitted twice when
        	// they also appear in a singleton group.
        	if (elementName.startsWith("ExtensionDetails")
        		|| elementName.startsWith("Resources"))
        		continue;
        	if (element instanceof AbstractSpecificationElement)
        		processElement(doc,extensionElement,(AbstractSpecificationElement)element);
        }
        // 各种 Multiples
        ItemGroup multipleGroups[] = specification.getMultipleGroups();
        for (ItemGroup multipleGroup : multipleGroups) {
        	Iterator elements = specification.getChildElements(multipleGroup);
        	// A group without children may yield a null iterator, which is treated like an empty
        	// one.
        	while (elements != null && elements.hasNext()) {
                element = (XMLElement) elements.next();
                if (element instanceof AbstractSpecificationElement)
                	processElement(doc,extensionElement,(AbstractSpecificationElement)element);
            }
        }
    }
    
    /**
     * 处理一个 Element 下面的属性和子 Element
     * @param doc Document
     * @param root 根节点
     * @param element 要处理的 Element
     */
    private void processElement(Document doc, Node root, AbstractSpecificationElement element) {
    	
    	/**
    	 * 处理 plug-in 中的每个Element标签
    	 */
    	String elementName = element.getClass().getSimpleName();
    	// The element tag is the class name up to "Specification", e.g. BundleSpecification
    	// becomes Bundle and ExtensionDetailsSpecification becomes ExtensionDetails.
    	elementName = elementName.substring(0,elementName.indexOf("Specification"));
        Element childNode = doc.createElement(elementName);
        root.appendChild(childNode);
        
    	/**
    	 * 将每个Element的属性写入到dom中
    	 */
        com.obvezo.framework.common.core.Properties properties = element.getProperties();
        for (String propertyName : properties.propertyNames()) {
        	// Only attributes marked as specified are written, and null or empty values are
        	// dropped, so a property set to "" produces no attribute at all.
        	if (element.isAttributeSpecified(propertyName) == false)
        		continue;
        	Object attValue = properties.getProperty(propertyName);
        	if (attValue == null || attValue.toString().length() <= 0)
        		continue;
            childNode.setAttribute(propertyName, attValue.toString());
       }
        
       /**
        * 处理元素内的Singleton类型的子节点
        * （1）一般指子标签只有一个
        */
       ItemGroup singletonGroups[] = element.getSingletonGroups();
       for (ItemGroup itemGroup : singletonGroups) {
       	   for (String name : itemGroup.getNames()) {
              XMLElement xmlElement = element.getChildElement(name);
              // A child is recursed into only when its own element name equals the name it was
              // looked up by; otherwise it is skipped.
              if (xmlElement instanceof AbstractSpecificationElement && xmlElement.getElementName().equals(name))
                processElement(doc,childNode, (AbstractSpecificationElement)xmlElement);
       	   }
       }
        
      /**
       * 处理元素内的Multiple类型的子节点
       * （1）一般指有多个这个类型的的子标签
       */
      ItemGroup multipleGroups[] = element.getMultipleGroups();
      for (ItemGroup itemGroup : multipleGroups) {
          Iterator xmlElements = element.getChildElements(itemGroup);
          // Multiple children recurse under this element's node, so the DOM nesting mirrors the
          // specification nesting at any depth.
          while (xmlElements != null && xmlElements.hasNext()) {
        	  XMLElement xmlElement = (XMLElement) xmlElements.next();
        	  if (xmlElement instanceof AbstractSpecificationElement)
            	processElement(doc,childNode,(AbstractSpecificationElement)xmlElement);
          }
      }   
    }
    
    /**
     * 将一个 DOM 写入输出流
     * @param doc 要输出的 DOM
     * @param out 输出。该方法不关闭这个流
     */
	private boolean writeDom(Document doc, OutputStream out) {
		boolean success = true;
		try {
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(out);
			TransformerFactory tFactory = TransformerFactory.newInstance();  
			// A Transformer with no stylesheet copies the DOM unchanged to the stream; any failure
			// is reported as false instead of thrown.
			Transformer transformer = tFactory.newTransformer();
	        transformer.transform(source, result);
		} catch (Exception e) {
			success = false;
		}
		return success;
	}

	/**
	 * Escapes text in the style of java.util.Properties files: backslash, line breaks, tab, form
	 * feed and the separators = : # ! each get a leading backslash. A space is escaped everywhere
	 * in a key but only at position 0 in a value, e.g. key "a b" becomes "a\ b" and value " x y"
	 * becomes "\ x y". Other characters, including non-ASCII, pass through unchanged and rely on
	 * the UTF-8 writer.
	 */
	private static String escapeProperty(String s, boolean isKey) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '\t': sb.append("\\t"); break;
				case '\f': sb.append("\\f"); break;
				case '=': case ':': case '#': case '!': sb.append('\\').append(c); break;
				case ' ': if (isKey || i == 0) sb.append('\\'); sb.append(c); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 输出资源文件
	 * @param specification extension.xml
	 * @param resources 国际化语言
	 */
	private boolean writeResources(ExtensionSpecification specification, Properties resources) {
		// get resources
		XMLElement xmlElement = specification.getChildElement("Resources");
        if (xmlElement instanceof ResourcesSpecification == false)
        	return false;
        Iterator itr = ((ResourcesSpecification)xmlElement).getChildElements("Bundle");
        XMLElement bundle = null;
        // Only the first Bundle is used; its path attribute plus ".properties" names the file,
        // e.g. path "lang/msgs" gives "lang/msgs.properties".
        if (itr.hasNext()) bundle = (XMLElement) itr.next();
		if (bundle instanceof BundleSpecification == false)
			return false;
		// get path
		String filename = ((BundleSpecification)bundle).getStringAttribute("path") + ".properties";
		// write language
		OutputStream out = provider.openOutputStream(filename);
		// write resources
		OutputStreamWriter writer = null;
		boolean success = false;
		try {
			// get label 是Extension的名字
			String label = "";
			xmlElement = specification.getChildElement("ExtensionDetails");
			if (xmlElement instanceof ExtensionDetailsSpecification)
				label = ((ExtensionDetailsSpecification)xmlElement).getStringAttribute("label");
			// set line delimiter
			String lineDelim = "\n";
			// When os.name is not set, the default "Windows" applies, so CRLF is used; any name
			// starting with "win" in any case also gets CRLF, and others get LF.
			if (System.getProperty("os.name","Windows").toLowerCase().startsWith("win"))
				lineDelim = "\r\n";
			// language message with UTF-8 encoding
			writer = new OutputStreamWriter(out,"UTF-8");
			// Header comment naming the extension label, followed by a blank line; the label stays
			// "" when no ExtensionDetails element is present.
			writer.write(String.format("# Language properties for %s%s%s", label, lineDelim, lineDelim));
			// loop by properties 每个 entry
			String key = null;	
			String entry = null;
			// propertyNames also includes keys from the Properties defaults, and the enumeration
			// follows hash table order, not insertion order.
			Enumeration<?> keySet = resources.propertyNames();
			while (keySet.hasMoreElements()) {
				key = keySet.nextElement().toString();
				entry = resources.getProperty(key);
				writer.write(String.format("%s=%s%s",escapeProperty(key,true),escapeProperty(entry,false),lineDelim));
			}
			// Set only after every entry was written; any exception leaves it false and is
			// swallowed.
			success = true;
		} catch (Exception e) {	
		} finally {
            //close language
			try {
				// The writer buffers encoded characters, so it is flushed before the provider
				// closes the underlying stream; otherwise trailing entries could be lost. The
				// writer itself is not closed, leaving ownership of the stream with the provider.
				if (writer != null) writer.flush();
				if (out != null) 
					provider.closeOutputStream(out);			
			} catch (Exception ee) {		
			}
		}
		return success;
	}
}
