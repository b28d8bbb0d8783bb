/*
 * Uploads a two-group split model in both PMML and StatXML to a temporary server folder, then
 * downloads both into new compound containers and checks how the root XML is rebuilt. model()
 * writes a root entry whose split groups point at model ids 1 and 2, plus one entry for each id.
 * The test checks the keys stored on the server, how they decode, the split count property, and
 * that the root PMML links each group to the right model under whatever model id the download
 * gives it.
 */
package com.obvezo.aeintegration.core;

import static com.obvezo.aeintegration.core.ContainerTransferTest.bytes;
import static com.obvezo.aeintegration.core.ContainerTransferTest.key;
import static com.obvezo.aeintegration.core.ContainerTransferTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.data.StorageType;
import com.spss.ae.client.remote.ApiContext;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.utilities.path.Path;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.SampleDataModel;

/**
 * A split model (one model per value of the split field "region") saved on the server stand-in and loaded back.
 */
public class SplitModelUtilsTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Two groups: region north with model 1, and a null region (empty value, isNull true) with
	 * model 2; both kinds built by model() embed the same groups.
	 */
	private static final String SPLITS = "<SplitGroup><SplitField name=\"region\" value=\"north\" isNull=\"false\"/>"
			+ "<ModelSummary modelID=\"1\"/></SplitGroup>"
			+ "<SplitGroup><SplitField name=\"region\" value=\"\" isNull=\"true\"/><ModelSummary modelID=\"2\"/></SplitGroup>";

	private static Container model(String root, String kind) throws Exception {
		Container container = new DefaultContainer(true);
		// The root entry wraps SPLITS in an element named by kind; entries 1 and 2 hold the models
		// for each group, and the StatXML ones nest a PredictiveSummary.
		container.addContentFromInputStream(key(root), bytes("<" + kind + ">" + SPLITS + "</" + kind + ">"), null, "application/xml");
		for (String id : new String[] { "1", "2" }) {
			String xml = kind.equals("PMML") ? "<PMML model=\"" + id + "\"/>"
					: "<StatXML><PMMLModel><PredictiveSummary model=\"" + id + "\"/></PMMLModel></StatXML>";
			container.addContentFromInputStream(key(id), bytes(xml), null, "application/xml");
		}
		return container;
	}

	@Test
	public void splitModelSavedAndLoadedBack() throws Exception {
		Properties settings = new Properties();
		settings.put("server", temp.getRoot().getAbsolutePath());
		RemoteClient client = new RemoteClient(new ApiContext(settings, Locale.getDefault()));
		client.login();
		SplitModelUtils.uploadSplitContainer(client, model("rootPMML", "PMML"), new ASPathAbsolute("/P/m/PMML.con"));
		SplitModelUtils.uploadSplitContainer(client, model("rootStatXML", "StatXML"), new ASPathAbsolute("/P/m/StatXML.con"));
		// The server keys are expected in group order: the north group first, then the null group.
		assertEquals(Arrays.asList("NE_5_north", "E_0"),
				client.getContainerApi().getContainerKeys(new Path("/P/m/PMML.con")));
		assertEquals(Arrays.asList("north"), SplitModelUtils.decodeSplitKey("NE_5_north"));
		// The null group decodes to a list holding one null value, not to an empty list.
		assertEquals(Collections.singletonList(null), SplitModelUtils.decodeSplitKey("E_0"));

		Container pmml = new DefaultContainer(true);
		Container statxml = new DefaultContainer(true);
		Map<String, Object> properties = new HashMap<String, Object>();
		// Split field names and their storage types are parallel lists: region is a string field.
		SplitModelUtils utils = new SplitModelUtils(Arrays.asList("region"), Arrays.asList(StorageType.string));
		// Returns true when both containers were downloaded, and writes the split count into
		// properties: 2, one for each group.
		assertTrue(utils.downloadOutputSplitContainers(client, new AERuntimeSupportImpl(),
				new SampleDataModel(new File("example/input-model.txt")), "/P/m/PMML.con", pmml, "/P/m/StatXML.con", statxml,
				"m", null, properties));
		assertEquals(2, properties.get("analytic_server_splitmodel_count"));
		assertEquals(Arrays.asList("region"), SplitModelUtils.getSplitFieldsFromContainer(pmml));

		String root = text(pmml.getContentFromInputStream(key("rootPMML")));
		// The modelID is captured rather than fixed; the north group's summary must now hold the
		// PredictiveSummary of StatXML model 1, and its id must lead to PMML model 1.
		Matcher north = Pattern.compile("value=\"north\"/>\\s*<ModelSummary modelID=\"(\\d)\">\\s*<PredictiveSummary model=\"1\"/>").matcher(root);
		assertTrue(root, north.find());
		assertEquals("<PMML model=\"1\"/>", text(pmml.getContentFromInputStream(key(north.group(1)))));
		// In the rebuilt root the attributes appear in the order isNull, name, value, unlike in
		// SPLITS, so the root is written anew rather than copied.
		Matcher none = Pattern.compile("isNull=\"true\" name=\"region\" value=\"\"/>\\s*<ModelSummary modelID=\"(\\d)\">").matcher(root);
		assertTrue(root, none.find());
		assertEquals("<PMML model=\"2\"/>", text(pmml.getContentFromInputStream(key(none.group(1)))));
		// The rebuilt root also gains a DataModel part.
		assertTrue(root, root.contains("DataModel"));
	}
}
