/*
 * Holds one locale name string, set once by the constructor and read back through its only getter.
 */
package in.miriren.audify.settings.event;

public class TTSLocalUpdatedEvent {

    private String ttsLocalName = "";

    public TTSLocalUpdatedEvent(String ttsLocalName){
        this.ttsLocalName = ttsLocalName;
    }

    public String getTtsLocalName() {
        return ttsLocalName;
    }
}
