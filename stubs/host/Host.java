/*
 * Host stand-in: a plain command-line stand-in for the host application that embeds the framework. It implements the
 * application side of the host contract, starts the framework on the folders given on its command line and reads one
 * command a line from standard input. Not part of the framework.
 */
package host;

import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.ExtensionManagerImpl;
import com.obvezo.core.extension.runtime.DataModelXML;
import com.obvezo.core.extension.runtime.ExecutionXML;
import com.obvezo.core.extension.runtime.RuntimeSupportImpl;
import com.obvezo.core.extension.runtime.XMLGenerator;
import com.obvezo.core.extension.specification.ExtensionSpecification;
import com.obvezo.core.extension.writer.SpecificationWriter;
import com.obvezo.core.output.NuggetXML;
import com.obvezo.framework.common.VersionInfo;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.application.ApplicationBranding;
import com.obvezo.framework.common.application.ApplicationCallbackRequest;
import com.obvezo.framework.common.application.ApplicationProperties;
import com.obvezo.framework.common.application.FrameworkApplicationSupport;
import com.obvezo.core.application.callback.ApplicationCallbackResponse;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.extension.Extension;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.output.Nugget;
import com.obvezo.framework.common.session.SessionEventType;
import com.obvezo.ui.swing.SwingFeatureUI;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.SwingUtilities;

public class Host implements Application, ApplicationProperties, ApplicationBranding {

	private final Map<String, Object> properties = new HashMap<String, Object>();

	private final FrameworkApplicationSupportImpl support;

	final PrintStream out;

	final BufferedReader in;

	final HostSession session;

	final SampleDataModel inputModel;

	FeatureImpl node;

	final AslCommand asl = new AslCommand(this);

	/**
	 * Creates the host on the given folders of modules and extensions; the first folder holds the input data model.
	 */
	public Host(List<String> folders, BufferedReader in, PrintStream out) throws Exception {
		this.in = in;
		this.out = out;
		properties.put("modulesPath", folders);
		properties.put("extensionsPath", folders);
		properties.put("applicationCFVersion", Double.valueOf(VersionInfo.getMajorVersion() + 0.1 * VersionInfo.getMinorVersion()));
		inputModel = new SampleDataModel(new File(folders.get(0), "input-model.txt"));
		support = FrameworkApplicationSupportImpl.newFrameworkApplicationSupport(this, this);
		session = new HostSession(this);
	}

	public static void main(String[] args) throws Exception {
		List<String> folders = args.length > 0 ? Arrays.asList(args) : Collections.singletonList("example");
		Host host = new Host(folders, new BufferedReader(new InputStreamReader(System.in)), System.out);
		host.start();
		host.run();
	}

	/**
	 * Starts the framework and prints what loaded.
	 */
	public void start() {
		support.startup();
		out.println("loaded: " + new TreeSet<String>(manager().getIDs()));
	}

	/**
	 * Reads and runs commands until the input ends or "quit".
	 */
	public void run() throws Exception {
		String line;
		out.print("> ");
		out.flush();
		while ((line = in.readLine()) != null) {
			String[] words = line.trim().split("\\s+", 3);
			if ("quit".equals(words[0])) {
				break;
			}
			try {
				command(words);
			} catch (Exception e) {
				out.println("error: " + e);
			}
			out.print("> ");
			out.flush();
		}
		support.shutdown();
	}

	/**
	 * Runs one command.
	 */
	public void command(String[] words) throws Exception {
		String arg1 = words.length > 1 ? words[1] : null;
		String arg2 = words.length > 2 ? words[2] : null;
		switch (words[0]) {
		case "list":
			for (String id : new TreeSet<String>(manager().getIDs())) {
				out.println(id);
				String name = id.substring(id.indexOf(':') + 1);
				if (manager().isExtensionID(name)) {
					out.println("  node types: " + new TreeSet<String>(manager().getExtension(name).getExtensionObjectIDs()));
				}
			}
			break;
		case "load":
			out.println("loaded " + manager().loadSpecificationFile(new File(arg1), true));
			break;
		case "unload":
			manager().unloadSpecification(arg1);
			out.println("unloaded " + arg1);
			break;
		case "node":
			Extension extension = manager().getExtension(arg1);
			node = extension == null ? null : (FeatureImpl) extension.newFeature(arg2, inputModel, session);
			out.println(node == null ? "no node " + arg2 + " in " + arg1 : "node " + node.getDisplayLabel());
			break;
		case "props":
			for (String name : new TreeSet<String>(node.getProperties().propertyNames())) {
				out.println(name + " = " + node.getProperty(name));
			}
			break;
		case "set":
			ValueDescriptor descriptor = node.getPropertyValueDescriptor(arg1);
			node.setProperty(arg1, descriptor == null ? arg2 : descriptor.readValue(arg2 == null ? "" : arg2));
			out.println(arg1 + " = " + node.getProperty(arg1));
			break;
		case "reset":
			node.reset();
			out.println("reset");
			break;
		case "check":
			List<Diagnostic> diagnostics = node.getDiagnostics();
			for (Diagnostic diagnostic : diagnostics) {
				out.println(diagnostic.getSeverity() + ": " + diagnostic.getLocalizedMessage());
			}
			out.println(diagnostics.size() + " diagnostic(s)");
			break;
		case "model":
			out.println(XMLGenerator.writeXMLString(DataModelXML.getInstance(),
					runtime().getDataModelXML(node.getOutputDataModel(), false)));
			break;
		case "exec":
			out.println(XMLGenerator.writeXMLString(ExecutionXML.getInstance(),
					runtime().getExecutionXML(node.getExecutionTask())));
			break;
		case "nugget":
			Nugget nugget = new SampleNugget(node.getExtensionObjectID(), node.getProperties(), node.getOutputDataModel(),
					node.getInputDataModelProvider().getDataModel());
			out.println(XMLGenerator.writeXMLString(NuggetXML.getInstance(), NuggetXML.getNuggetXML(nugget)));
			break;
		case "credentials":
			node.updateCredentials();
			out.println("credentials updated");
			break;
		case "event":
			session.getFrameworkSessionSupport().notifySessionEvent(SessionEventType.valueOf(arg1), null);
			out.println("event " + arg1 + " sent");
			break;
		case "interact":
			out.println(node.newInteractor(arg1, null) == null ? "no interactor " + arg1 : "interactor " + arg1 + " created");
			break;
		case "dialog":
			dialog();
			break;
		case "write":
			File folder = new File(arg1);
			SpecificationWriter writer = new SpecificationWriter(new FolderOutput(folder));
			ExtensionDescriptor written = manager().getExtensionDescriptor(node.getExtensionID());
			ExtensionSpecification specification = written.getExtensionSpecification();
			out.println("written: " + (writer.writeExtensionSpecification(specification)
					&& writer.writeExtensionResources(specification, bundleTexts(written))) + " to " + folder);
			break;
		case "asl":
			asl.run(arg1);
			break;
		default:
			out.println("unknown command: " + words[0]);
		}
	}

	/**
	 * Builds the node's dialog and shows it until it closes, both on the Swing event thread.
	 */
	void dialog() throws Exception {
		final FeatureImpl shown = node;
		final Exception[] failed = new Exception[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					SwingFeatureUI ui = (SwingFeatureUI) session.getFrameworkUISupport().createFeatureUI(shown);
					out.println("dialog of " + shown.getDisplayLabel() + ", elements not built: "
							+ session.getFrameworkUISupport().getThrown().size());
					ui.getDialog().setVisible(true);
				} catch (Exception e) {
					failed[0] = e;
				}
			}
		});
		if (failed[0] != null) {
			throw failed[0];
		}
		out.println("dialog closed");
	}

	/**
	 * The host's session.
	 */
	public HostSession session() {
		return session;
	}

	/**
	 * The current node.
	 */
	public FeatureImpl node() {
		return node;
	}

	/**
	 * The texts of the first resource bundle of an extension, read through its class loader.
	 */
	java.util.Properties bundleTexts(ExtensionDescriptor extension) throws IOException {
		XMLElement bundle = extension.getExtensionSpecification().getChildElement("Resources").getChildElements("Bundle").next();
		java.util.Properties texts = new java.util.Properties();
		InputStream in = extension.getExtensionClassLoader().getResourceAsStream(bundle.getStringAttribute("path") + ".properties");
		texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		in.close();
		return texts;
	}

	RuntimeSupportImpl runtime() {
		return (RuntimeSupportImpl) session.getFrameworkSessionSupport().getRuntimeSupport();
	}

	ExtensionManagerImpl manager() {
		return support.getExtensionManager();
	}

	public String getInternalName() {
		return "host";
	}

	public FrameworkApplicationSupport getFrameworkApplicationSupport() {
		return support;
	}

	public void handleCallback(ApplicationCallbackRequest request, ApplicationCallbackResponse response) {
		out.println("error reported to the application: " + request.getRequest());
	}

	public ApplicationBranding getApplicationBranding() {
		return this;
	}

	public String getApplicationName() {
		return "Host stand-in";
	}

	public Object getProperty(String name) {
		return properties.get(name);
	}

	public Set<String> propertyNames() {
		return properties.keySet();
	}
}
