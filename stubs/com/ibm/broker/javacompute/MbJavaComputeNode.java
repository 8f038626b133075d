// Stand-in for IBM Integration Bus.
package com.ibm.broker.javacompute;

import com.ibm.broker.plugin.MbOutputTerminal;

public abstract class MbJavaComputeNode {

	public MbOutputTerminal getOutputTerminal(String name) {
		return new MbOutputTerminal(name);
	}
}
