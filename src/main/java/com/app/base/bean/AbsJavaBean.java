/*
 * Serializable bean base whose toString joins the base class's simple name, a decoded string and
 * the instance's JSON from JsonUtils.
 */
package com.app.base.bean;

import com.norrira.yallagames.StringDecoder;

import java.io.Serializable;

import app.util2.JsonUtils;
public class AbsJavaBean implements Serializable {
	private static final long serialVersionUID = 0L;

	public String toJSONString() {
		return JsonUtils.toJson(this);
	}

	@Override
	public String toString() {
		return AbsJavaBean.class.getSimpleName() + StringDecoder.decode("BA==") + toJSONString();
	}
}
