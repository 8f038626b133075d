// Stand-in for IBM Integration Bus.
package com.ibm.broker.plugin;

public class MbException extends Exception {
}
