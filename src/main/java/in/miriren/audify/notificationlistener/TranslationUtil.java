/*
 * Maps a locale's language code to short phrases for spoken text: a connector word such as "says"
 * and an incoming-call lead-in. Both methods read Locale.getLanguage(), treat a null locale as an
 * empty code, and choose a phrase in a switch whose default is English. Each result is padded with
 * one space on each side. The class has a private constructor and one shared INSTANCE.
 */
package in.miriren.audify.notificationlistener;

import java.util.Locale;

/** Util class for translation of strings
*/

public final class TranslationUtil {
    public static final TranslationUtil INSTANCE = new TranslationUtil();

    private TranslationUtil() {
    }

    public final String getAppropriateConnectorWord(Locale systemLocale) {
        String localLanguage = "";

        // getLanguage returns a lowercase language code such as "fr", which matches the case
        // labels; region and script are ignored.
        if (systemLocale != null) {
            localLanguage = systemLocale.getLanguage();
        }

        // Only the language counts, so fr_CA and fr_FR both give " dit ". A null locale or an
        // unlisted language such as "nl" falls to the default " says ". The "nn" and "nb" cases
        // share one word.
        switch (localLanguage) {
            case "es":
                localLanguage = "dice";
                break;
            case "fr":
                localLanguage = "dit";
                break;
            case "it":
                localLanguage = "dice";
                break;
            case "de":
                localLanguage = "sagt";
                break;
            case "pt":
                localLanguage = "diz";
                break;
            case "ar":
                localLanguage = "يقول";
                break;
            case "ja":
                localLanguage = "言います";
                break;
            case "zh":
                localLanguage = "说";
                break;
            case "ru":
                localLanguage = "говорит";
                break;
            case "sv":
                localLanguage = "säger";
                break;
            case "hu":
                localLanguage = "értesítést küldött";
                break;
            case "ko":
                localLanguage = "말한다";
                break;
            case "nn":
                localLanguage = "forteller";
                break;
            case "nb":
                localLanguage = "forteller";
                break;
            case "hi":
                localLanguage = "कहते हैं";
                break;
            default:
                localLanguage = "says";
        }

        // The padding lets callers join parts without adding spaces, e.g. "Mail" + " sagt " +
        // "Hello" for a German locale.
        return " " + localLanguage + " ";
    }

    /**
     * Same lookup as the connector word, e.g. Locale.GERMAN gives " Eingehender Anruf von ".
     * Unlike that map, there is no "sv" case, so Swedish locales get the English default "
     * incoming call from ".
     */
    public final String getAppropriateIncomingCallerAnnouncement(Locale systemLocale) {
        String localLanguage = "";

        if (systemLocale != null) {
            localLanguage = systemLocale.getLanguage();
        }

        switch (localLanguage) {
            case "es":
                localLanguage = "Llamada entrante de";
                break;
            case "fr":
                localLanguage = "Appel entrant de";
                break;
            case "it":
                localLanguage = "Chiamata in arrivo da";
                break;
            case "de":
                localLanguage = "Eingehender Anruf von";
                break;
            case "pt":
                localLanguage = "Recebendo chamada de";
                break;
            case "ru":
                localLanguage = "Входящий вызов от";
                break;
            case "ar":
                localLanguage = "مكالمة واردة من";
                break;
            case "ja":
                localLanguage = "からの着信";
                break;
            case "zh":
                localLanguage = "从来电";
                break;
            case "hu":
                localLanguage = "beérkező hívás tőle";
                break;
            case "ko":
                localLanguage = "에서 수신 전화";
                break;
            case "nn":
                localLanguage = "innkommende anrop fra";
                break;
            case "nb":
                localLanguage = "innkommende anrop fra";
                break;
            case "hi":
                localLanguage = "से आने वाली कॉल";
                break;
            default:
                localLanguage = "incoming call from";
        }

        return " " + localLanguage + " ";
    }

}
