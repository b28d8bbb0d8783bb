/*
 * Host stand-in: the "asl FOLDER" command, which runs the current node on the analytic server stand-in kept in FOLDER,
 * and the host's answers to the analytic-server attribute callbacks. The settings come from the file
 * "ae-settings.properties" in the host's first folder. Not part of the framework.
 */
package host;

import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.AERuntimeSupport;
import com.obvezo.core.application.callback.GetAttributeCallbackRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackResponse;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.framework.common.extension.runtime.ContainerReference;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.spss.ae.aslhelpers.AslFragment;
import com.spss.ae.aslhelpers.AslProgram;
import com.spss.ae.client.exception.ApiException;
import com.spss.ae.client.remote.ApiContext;
import com.spss.ae.client.remote.RemoteClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

public class AslCommand {

	private static final String[] CONNECTION = { "server_url", "server_port", "consumer", "user_name", "password" };

	private final Host host;

	private Properties settings;

	private String server;

	AslCommand(Host host) {
		this.host = host;
	}

	/**
	 * The host's folder holding the settings and the files the node's input containers are filled from.
	 */
	private File folder() {
		return new File(((List<?>) host.getProperty("modulesPath")).get(0).toString());
	}

	private Properties settings() throws IOException {
		if (settings == null) {
			settings = new Properties();
			File file = new File(folder(), "ae-settings.properties");
			if (file.isFile()) {
				InputStream in = new FileInputStream(file);
				settings.load(in);
				in.close();
			}
		}
		return settings;
	}

	/**
	 * Answers an analytic-server attribute callback from the settings; false when there is no such setting.
	 */
	boolean answer(SessionCallbackRequest request, GetAttributeCallbackResponse response) throws IOException {
		String name = ((GetAttributeCallbackRequest) request).getAttributeName();
		Object value;
		if ("session.ASConnection".equals(name)) {
			Map<String, String> connection = new HashMap<String, String>();
			for (String key : CONNECTION) {
				connection.put(key, settings().getProperty(key, ""));
			}
			if (server != null) {
				connection.put("server_url", server);
			}
			value = connection;
		} else if ("session.ASMaxModelSizeMB".equals(name) && settings().containsKey(name)) {
			value = Integer.valueOf(settings().getProperty(name).trim());
		} else {
			value = name.startsWith("session.AS") ? settings().getProperty(name) : null;
		}
		response.setAttribute(value);
		return value != null;
	}

	/**
	 * Runs the current node on the server stand-in kept in the folder (or in the setting server_url): support check,
	 * upload of the input containers, the ASL program, the server's run and the download of the output containers.
	 */
	void run(String serverFolder) throws Exception {
		FeatureImpl node = host.node();
		if (serverFolder != null) {
			server = new File(serverFolder).getAbsolutePath();
		}
		AERuntimeSupport runtime = (AERuntimeSupport) host.session.getFrameworkSessionSupport().getRuntimeSupport();
		if (!runtime.supportsAslGeneration(node)) {
			host.out.println("node " + node.getDisplayLabel() + " cannot generate ASL");
			return;
		}
		Properties connection = new Properties();
		GetAttributeCallbackResponse response = new GetAttributeCallbackResponse();
		answer(new GetAttributeCallbackRequest("session.ASConnection", node), response);
		Map<?, ?> settings = (Map<?, ?>) response.getAtrribute();
		connection.put("server", settings.get("server_url"));
		connection.put("port", settings.get("server_port"));
		connection.put("consumer", settings.get("consumer"));
		connection.put("user.name", settings.get("user_name"));
		connection.put("password", settings.get("password"));
		final RemoteClient client = new RemoteClient(new ApiContext(connection, Locale.getDefault()));
		client.login();
		runtime.configureProjectLocking(new AEProjectLockingService() {
			public boolean obtainProjectLock(String project) {
				try {
					client.getProjectApi().lockProject(project, null);
					return true;
				} catch (ApiException e) {
					return false;
				}
			}

			public void releaseProjectLock(String project) {
				client.getProjectApi().unlockProject(project);
			}
		});

		String project = settings().getProperty("project", "host");
		String runFolder = "/" + project + "/run";
		ExecutionTask task = node.getExecutionTask();
		fillInputContainers(node, task);
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		boolean uploaded = runtime.uploadInputContainers(client, task, node, runFolder, diagnostics);
		host.out.println("uploaded input containers to " + runFolder + ": " + uploaded);
		if (!uploaded) {
			return;
		}

		AslProgram program = new AslProgram();
		runtime.createAslFunctions(task, program, null, "run/", host.inputModel, false, node, diagnostics);
		host.out.println("ASL program:");
		for (AslFragment fragment : AslProgram.sortFragmentsIntoExecutionOrder(program.getFragments())) {
			host.out.println("  " + fragment.toASLText());
		}
		client.runProgram(project, program);

		boolean downloaded = runtime.downloadOutputContainers(client, task, runFolder, Collections.singletonList(node), "", diagnostics);
		host.out.println("downloaded output containers: " + downloaded);
		for (ContainerReference reference : task.getOutputContainers()) {
			print(reference.getTargetContainer(), node.getContainer(reference.getTargetContainer()));
		}
		for (Diagnostic diagnostic : diagnostics) {
			host.out.println(diagnostic.getSeverity() + ": " + diagnostic.getLocalizedMessage());
		}
	}

	/**
	 * Fills each empty input container of the node from the file of the container's name (+ ".xml") in the host's
	 * folder, as a host restores a node's saved containers.
	 */
	private void fillInputContainers(Feature node, ExecutionTask task) throws IOException {
		for (ContainerReference reference : task.getInputContainers()) {
			String name = reference.getSourceContainer();
			File file = new File(folder(), name + ".xml");
			if (node.getContainer(name) == null && file.isFile()) {
				Container container = new DefaultContainer();
				InputStream in = new FileInputStream(file);
				container.setContentFromInputStream(in, "file", "application/xml");
				in.close();
				node.setContainer(name, container);
				host.out.println("input container " + name + " from " + file);
			}
		}
	}

	private void print(String name, Container container) throws IOException {
		if (container == null) {
			host.out.println("container " + name + ": not set");
		} else if (!container.isCompoundContainer()) {
			host.out.println("container " + name + " (" + container.getMIMEType() + "): " + text(container.getContentFromInputStream()));
		} else {
			host.out.println("container " + name + " (compound):");
			for (Iterator<Container.Key> keys = container.getKeyIterator(); keys.hasNext();) {
				Container.Key key = keys.next();
				host.out.println("  " + key.getValue(0) + " (" + container.getMIMEType(key) + "): "
						+ text(container.getContentFromInputStream(key)));
			}
		}
	}

	private static String text(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8").trim();
	}
}
