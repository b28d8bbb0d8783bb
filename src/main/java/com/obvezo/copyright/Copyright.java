package com.obvezo.copyright;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The annotation defining the copyright of the product. This annotation can
 * only be added to types and is retained in the class files.
 * 
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@Copyright
public @interface Copyright {
	/**
	 * Value defining the message of the copyright license
	 * 
	 * @return The copyright message
	 */
	public abstract String value() default "Licensed Materials - Property of Sample Vendor Inc.\n\nSample Vendor Inc. SPSS Products: Analytic Components\n\n? Copyright Sample Vendor Inc. 2009, 2011\n\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";
}
