package com.obvezo.aeintegration.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.aeintegration.framework.AERuntimeSupport;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.spss.ae.aslhelpers.AslFragment;
import com.spss.ae.aslhelpers.AslProgram;
import com.spss.ae.client.remote.ApiContext;
import com.spss.ae.client.remote.RemoteClient;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Host;
import host.SampleDataModel;

/**
 * The analytic-server job of the sample node, driven as the host stand-in drives it.
 */
public class AslJobTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private Host host(String commands, String folder) throws Exception {
		Host host = new Host(Arrays.asList(folder), new BufferedReader(new StringReader(commands)),
				new PrintStream(printed, true, "UTF-8"));
		host.start();
		return host;
	}

	@Test
	public void programOfTheSampleNode() throws Exception {
		Host host = host("", "example");
		host.command("node sample.extension sampleNode".split(" "));
		host.command(new String[] { "set", "target", "churned" });
		host.command(new String[] { "set", "inputs", "[age, income]" });
		FeatureImpl node = host.node();
		AERuntimeSupport runtime = (AERuntimeSupport) node.getSession().getFrameworkSessionSupport().getRuntimeSupport();
		assertTrue(runtime instanceof AEPeerRuntimeSupportImpl);
		assertTrue(runtime.supportsAslGeneration(node));

		Properties settings = new Properties();
		settings.put("server", temp.getRoot().getAbsolutePath());
		RemoteClient client = new RemoteClient(new ApiContext(settings, Locale.getDefault()));
		client.login();
		node.setContainer("lookup", ContainerTransferTest.single("<Lookup/>"));
		ExecutionTask task = node.getExecutionTask();
		List<Diagnostic> diagnostics = new ArrayList<Diagnostic>();
		assertTrue(runtime.uploadInputContainers(client, task, node, "/P/run", diagnostics));
		assertTrue(new File(temp.getRoot(), "P/run/lookupIn_in.con").isFile());

		AslProgram program = new AslProgram();
		runtime.createAslFunctions(task, program, null, "run/", new SampleDataModel(new File("example/input-model.txt")), false, node,
				diagnostics);
		List<AslFragment> fragments = AslProgram.sortFragmentsIntoExecutionOrder(program.getFragments());
		assertEquals(1, fragments.size());
		String text = fragments.get(0).toASLText();
		assertTrue(text, text.startsWith("f1 = module:scorer() {\"target\":\"churned\",\"inputs\":[\"age\",\"income\"],"));
		assertTrue(text, text.endsWith(" in[lookup=\"run/lookupIn_in.con\"] out[model=\"run/modelOut.con\"]"));
		assertTrue(diagnostics.isEmpty());
	}

	@Test
	public void aslCommandRunsTheNodeOnTheServer() throws Exception {
		File server = temp.newFolder("server");
		Host host = host("node sample.extension sampleNode\nset target churned\nasl " + server + "\n", "example");
		host.run();
		String out = printed.toString("UTF-8");
		assertTrue(out, out.contains("uploaded input containers to /sample/run: true"));
		assertTrue(out, out.contains("  f1 = module:scorer() {\"target\":\"churned\""));
		assertTrue(out, out.contains("downloaded output containers: true"));
		assertTrue(out, out.contains("container model (application/xml): <?xml"));
		assertTrue(out, out.contains("<Entry value=\"north\" weight=\"1.2\"/>"));
		assertTrue(new File(server, "sample/run/modelOut.con").isFile());
	}

	@Test
	public void aNodeWithoutTheFlagCannotGenerateAsl() throws Exception {
		File folder = temp.newFolder("example");
		File sample = new File(folder, "sample");
		sample.mkdir();
		new File(sample, "lang").mkdir();
		for (String name : new String[] { "app-extension.xml", "module.xml", "lang/messages.properties" }) {
			Files.copy(new File("example/sample", name).toPath(), new File(sample, name).toPath());
		}
		String extension = new String(Files.readAllBytes(new File("example/sample/extension.xml").toPath()), StandardCharsets.UTF_8);
		Files.write(new File(sample, "extension.xml").toPath(),
				extension.replace(" canGenerateASL=\"true\"", "").getBytes(StandardCharsets.UTF_8));
		Files.copy(new File("example/input-model.txt").toPath(), new File(folder, "input-model.txt").toPath());

		Host host = host("node sample.extension sampleNode\nasl " + temp.newFolder("server") + "\n", folder.getPath());
		host.run();
		assertFalse(new AEPeerRuntimeSupportImpl().supportsAslGeneration(host.node()));
		String out = printed.toString("UTF-8");
		assertTrue(out, out.contains("node Sample cannot generate ASL"));
		assertFalse(out, out.contains("ASL program"));
	}
}
