package com.obvezo.aeintegration.core;

/**
 * Exception is thrown when running an extension that does not support
 * Analytics Deployment.
 *  
 */
public class AslGeneratorADPIncompatibleException extends AslGeneratorException {
  /**
   * Declares no constructor, so it can only be thrown without a message or cause.
   */
  private static final long serialVersionUID = -967165221933265062L;
}
