package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.data.RoleType;

/**
 * Contains the typesafe enumeration for field roles.
 */
@Copyright
public class FieldRole extends CFEnum {

	/**
	 * Must stay above the static block, because initializers run in textual order; if placed
	 * below, it would reset count to 0 after the loop.
	 */
	private static int count = 0;

	/** One constant per {@link RoleType}, keyed by its name. */
	public static final FieldRole[] VALUES;

	private final RoleType roleType;

	static {
		RoleType[] values = RoleType.values();
		VALUES = new FieldRole[values.length];
		for (int i = 0; i < values.length; i++) {
			// VALUES[i] wraps RoleType.values()[i] and gets ordinal i.
			VALUES[i] = new FieldRole(values[i].toString(), values[i]);
		}
	}

	private FieldRole(String key, RoleType roleType) {
		super(count++, key);
		this.roleType = roleType;
	}

	/**
	 * Returns the wrapped role type.
	 * 
	 * @return the role type
	 */
	public RoleType getRoleType() {
		return roleType;
	}

	/**
	 * Returns the constant for a role type.
	 * 
	 * @param roleType the role type
	 * @return the constant, or {@code null}
	 */
	public static FieldRole getRoleType(RoleType roleType) {
		// A linear search over VALUES, matching by identity because each role type is wrapped
		// exactly once.
		for (FieldRole role : VALUES) {
			if (role.roleType == roleType) {
				return role;
			}
		}
		// Null when no constant wraps the given role type.
		return null;
	}
}
