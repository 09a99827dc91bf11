/*
 * Builds an HTML table fragment for one message and checks whether a response object carries any
 * messages. buildMessageHtml fills four format templates in order: an outer table, a border row, a
 * sender and date block, and a body row that closes the table. Styling depends on isSenderING:
 * such messages get a whitesmoke background, show the logo and From row and hide the first border,
 * while other messages get white, hide that row and show the first border.
 */
package app.ui;

import au.com.dorvevik.android.model.MessageDetailResponse;
import javax.inject.Inject;
import androidx.annotation.Keep;

@Keep
public class MessageHtmlHelper {

	private static final String NAME_MESSAGE_TABLE_FORMAT = "<table border='0' cellSpacing='5px' style='width:%s; font-size:12px; background-color:%s; margin-top:15px; border-radius:4px'>";
    private static final String NAME_TABLE_ROW_TOP_FORMAT = "<tr><td colSpan='4' style='border-top:1px solid #d3d3d3;%s'></td></tr>";
    private static final String NAME_TABLE_ROW_ONE_FORMAT = "<tr style='%s'><td rowSpan='2' style='width:30px'><img src='images/ing_logo.png' " +
            "alt='Examplebank icon' style='height:30px; width:30px;' /></td><td style='width:30px'><b>From</b></td><td>Examplebank</td></tr>" +
            "<tr><td style='width:30px'><b>Sent:</b></td><td>%s</td><td></td></tr>";
    private static final String NAME_TABLE_ROW_BODY_FORMAT = "<tr><td colSpan='4'>%s</td></tr></table>";

    final HttpClient httpClient;

    @Inject
    public MessageHtmlHelper(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Returns true only for a non-null MessageDetailResponse whose Response is non-null and whose
     * getMyMessages list is non-empty; the chained && stops before size() when the list is null.
     * Response is cast to MessageDetailResponse, so a Response of another type throws
     * ClassCastException instead of returning false.
     */
    public static boolean hasMessages(Object object) {
        return object != null && object instanceof MessageDetailResponse &&
                ((MessageDetailResponse) object).Response != null &&
                ((MessageDetailResponse) ((MessageDetailResponse) object).Response).getMyMessages() != null &&
                ((MessageDetailResponse) ((MessageDetailResponse) object).Response).getMyMessages().size() > 0;
    }

    public static String buildMessageHtml(MessageDetailResponse.MessageStruct messageStruct) {
        String bgcolor = messageStruct.isSenderING()? "whitesmoke" : "white";
        String displayText = messageStruct.isSenderING()? "" : "display:none;";
        // Reformats the received timestamp from the date_format_IS8601 pattern into the
        // d_MMM_yyyy_h_mm_a pattern for the Sent cell.
        String time = Formatting.convertDateFormat(messageStruct.getDateTimeReceived(), Formatting.DateFormatPattern.date_format_IS8601, Formatting.DateFormatPattern.d_MMM_yyyy_h_mm_a);
        String topRowDisplay = !messageStruct.isSenderING()? "" : "display:none;";

        // "100%" is passed as an argument, not written into the template, so String.format does
        // not read its percent sign as a conversion. The second border row always gets an empty
        // style and is always shown, and the Sent row carries no style argument, so it shows for
        // every sender.
        return new StringBuilder().append(String.format(NAME_MESSAGE_TABLE_FORMAT, "100%", bgcolor))
                .append(String.format(NAME_TABLE_ROW_TOP_FORMAT, topRowDisplay))
                .append(String.format(NAME_TABLE_ROW_ONE_FORMAT, displayText, time))
                .append(String.format(NAME_TABLE_ROW_TOP_FORMAT, ""))
                .append(String.format(NAME_TABLE_ROW_BODY_FORMAT, messageStruct.getBody()))
                .toString();
    }
}
