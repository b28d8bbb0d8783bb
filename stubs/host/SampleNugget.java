/*
 * Host stand-in: a model output (nugget) that the host application builds from a node's output data model, as a
 * host does after a node has run. Not part of the framework.
 */
package host;

import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.output.EvaluationInfo;
import com.obvezo.framework.common.output.ModelBuildInfo;
import com.obvezo.framework.common.output.ModelDetail;
import com.obvezo.framework.common.output.ModelSignature;
import com.obvezo.framework.common.output.Nugget;
import com.obvezo.framework.common.output.ScoreInfo;

public class SampleNugget implements Nugget, ModelBuildInfo, ScoreInfo, ModelSignature {

	private final String buildType;

	private final Properties settings;

	private final DataModel model;

	private final DataModel inputModel;

	/**
	 * A nugget built by a node of the given type, with its settings, output data model and input data model.
	 */
	public SampleNugget(String buildType, Properties settings, DataModel model, DataModel inputModel) {
		this.buildType = buildType;
		this.settings = settings;
		this.model = model;
		this.inputModel = inputModel;
	}

	public EvaluationInfo getEvaluationInfo() {
		return null;
	}

	public ModelBuildInfo getModelBuildInfo() {
		return this;
	}

	public ScoreInfo getScoreInfo() {
		return this;
	}

	public String getBuildType() {
		return buildType;
	}

	public Properties getBuildSettings() {
		return settings;
	}

	public DataModel getDataModel() {
		return model;
	}

	public ModelSignature getModelSignature() {
		return this;
	}

	public Properties getDefaultScoreSettings() {
		return null;
	}

	public ModelDetail getModelDetail() {
		return null;
	}

	public DataModel getInputDataModel() {
		return inputModel;
	}

	public DataModel getOutputDataModel() {
		return model;
	}
}
