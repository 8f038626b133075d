// Plays the broker: runs the node on an XML message tree from standard input.
import com.ibm.broker.plugin.MbMessage;
import com.ibm.broker.plugin.MbMessageAssembly;
import javax.xml.parsers.DocumentBuilderFactory;

public class Broker {

	public static void main(String[] args) throws Exception {
		new VALIDATION_JavaCompute().evaluate(new MbMessageAssembly(null, new MbMessage(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(System.in).getDocumentElement())));
	}
}
