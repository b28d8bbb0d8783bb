package com.obvezo.core.extension.interaction;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.extension.interaction.Interactor;
import com.obvezo.framework.common.extension.spi.InteractorListener;

/**
 * An interactor of a feature, created for a listener of the extension.
 */
@Copyright
public class InteractorImpl implements Interactor {

	private final FeatureImpl feature;
	private final InteractorDescriptor descriptor;
	private final InteractorListener listener;
	private final InteractionSupportImpl interactionSupport;

	/**
	 * @param feature the feature
	 * @param descriptor the interactor descriptor
	 * @param listener the listener of the interactor
	 * @param interactionSupport the interaction support of the session
	 */
	public InteractorImpl(FeatureImpl feature, InteractorDescriptor descriptor, InteractorListener listener,
			InteractionSupportImpl interactionSupport) {
		this.feature = feature;
		this.descriptor = descriptor;
		this.listener = listener;
		// All four references are stored unchecked and never replaced, so an interactor stays tied
		// to one feature, descriptor, listener and session support.
		this.interactionSupport = interactionSupport;
	}
}
