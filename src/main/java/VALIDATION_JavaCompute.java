/*
 * Routes an incoming SOAP message to one of three terminals by checking its caller hash and
 * transaction code. Elements are found by fixed child positions in a copy of the input. A hash
 * that matches UtilEncryption.MD5 of the application name plus the client IP, together with an
 * allowed code, goes to out. A mismatched hash goes to failure, and anything else, including any
 * exception, goes to alternate.
 */
import com.ibm.broker.javacompute.MbJavaComputeNode;
import com.ibm.broker.plugin.MbElement;
import com.ibm.broker.plugin.MbException;
import com.ibm.broker.plugin.MbMessage;
import com.ibm.broker.plugin.MbMessageAssembly;
import com.ibm.broker.plugin.MbOutputTerminal;

public class VALIDATION_JavaCompute extends MbJavaComputeNode {

	public void evaluate(MbMessageAssembly inAssembly) throws MbException {
		MbOutputTerminal out = getOutputTerminal("out");
		MbOutputTerminal alt = getOutputTerminal("alternate");
		MbOutputTerminal fail = getOutputTerminal("failure");

		MbMessage inMessage = inAssembly.getMessage();
		MbMessage outMessage = new MbMessage(inMessage);
		MbMessageAssembly outAssembly = new MbMessageAssembly(inAssembly,
				outMessage);
		// Routing flag: 0 means not allowed or error, 1 means allowed, and 2 means a hash
		// mismatch; it stays 0 if any step in the try throws.
		int count = 0;			
		try {

			MbElement root = outAssembly.getMessage().getRootElement();
			MbElement getXMLNSC = root.getLastChild();
			MbElement getbody = getXMLNSC.getFirstChild().getFirstChild();	
			// Every lookup depends on a fixed tree order, so a message with a different layout
			// fails here and is routed to alternate.
			MbElement getSOAP  = root.getLastChild().getPreviousSibling();
			MbElement getBody  = getSOAP.getFirstChild().getNextSibling().getNextSibling();
			MbElement getSecurity = getBody.getFirstChild().getFirstChild();
			String strTrxCodeReq = "";
			
			// Customer IP
			MbElement getXRemoteAddr = getSOAP.getPreviousSibling().getFirstChild().getNextSibling().getNextSibling().getNextSibling().getNextSibling().getNextSibling().getNextSibling();			
			String ipAddress = getXRemoteAddr.getValueAsString();
			
			// Allowed transaction codes
			MbElement getTrxCodeParamMap = getbody.getFirstChild();
			String strTrxCodeParamMap = getTrxCodeParamMap.getValueAsString();
			// The map is a comma list such as "100,200-299"; entries are not trimmed, so spaces
			// become part of an entry.
			String [] spTrxCodeParamMap = strTrxCodeParamMap.split(",");
			
			// Validation
			String appName = getSecurity.getFirstChild().getValueAsString();
			String hashcode = getSecurity.getFirstChild().getNextSibling().getValueAsString();
			String encryptHashcode = UtilEncryption.MD5(appName+ipAddress);
			
			String strOperation = getBody.getFirstChild().getValueAsString();
			if (hashcode.equalsIgnoreCase(encryptHashcode)) {
				if (strOperation.equalsIgnoreCase("RequestRPGCall")) {
					strTrxCodeReq = getSecurity.getNextSibling().getFirstChild().getNextSibling().getNextSibling().getValueAsString();
					for (int i=0;i<spTrxCodeParamMap.length;i++) {
						// This is a substring match, so a requested code "1234" matches the entry
						// "23".
						if (strTrxCodeReq.contains(spTrxCodeParamMap[i])){
							count = 1;	
							break;
						}
					}
				} else {					
					MbElement getTrxCodeReq = getSecurity.getNextSibling().getNextSibling();
					strTrxCodeReq = getTrxCodeReq.getValueAsString();
					int intTrxCodeReq = Integer.parseInt(strTrxCodeReq);
					// Entries longer than four characters are "from-to" ranges
					for (String TrxCodeParamMap : spTrxCodeParamMap) {
						// For example, "200-299" has seven characters and a request of 250 falls
						// inside it, while "150" is compared exactly; a non-numeric code throws
						// and routes to alternate.
						if (TrxCodeParamMap.length()>4) {
							String sp2TrxCodeParamMap[] = TrxCodeParamMap.split("-");
							if (intTrxCodeReq >= Integer.parseInt(sp2TrxCodeParamMap[0]) && intTrxCodeReq <= Integer.parseInt(sp2TrxCodeParamMap[1])){
								count = 1;	
								break;
							}
						} else {
							if (intTrxCodeReq == Integer.parseInt(TrxCodeParamMap)){
								count = 1;	
								break;
							}
						}
					}					
				}
			} else {
				count = 2;
			}
			
		} catch (Exception e) {
		}

		if(count == 1 ){
			out.propagate(outAssembly);
		} else if (count == 2) {
			fail.propagate(outAssembly);
		} else {
			alt.propagate(outAssembly);
		}
	}
}
