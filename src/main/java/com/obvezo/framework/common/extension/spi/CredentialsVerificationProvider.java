package com.obvezo.framework.common.extension.spi;

import com.obvezo.copyright.Copyright;

import java.util.Map;

/**
 * Verifies the credentials that a user entered for a feature.
 */
@Copyright
public interface CredentialsVerificationProvider {

	/**
	 * Verifies credentials.
	 * 
	 * @param promptScreenId the identifier of the prompt
	 * @param promptValues the entered values by key
	 * @return true if the credentials are valid
	 * @throws Exception if the verification fails
	 */
	boolean verifyCredentials(String promptScreenId, Map<String, Object> promptValues) throws Exception;
}
