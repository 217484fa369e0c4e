/*
 * Defines integer codes for report file formats and a lookup map from each code to its lowercase
 * extension name. The map is filled once, when the class loads.
 */
package biz.selmedex.sfa.data.models.models.report;

import java.util.HashMap;
import java.util.Map;

public class ReportExtensions {

    public static final int XLS = 0;
    public static final int XLSX = 1;
    public static final int PDF = 2;

    /**
     * For example, formats.get(PDF) gives "pdf", while a code outside 0 to 2 gives null.
     */
    public static final Map<Integer, String> formats = new HashMap<>();

    public interface FormatNames {
        String XLS = "xls";
        String XLSX = "xlsx";
        String PDF = "pdf";
    }


    static {
        formats.put(XLS, FormatNames.XLS);
        formats.put(XLSX, FormatNames.XLSX);
        formats.put(PDF, FormatNames.PDF);
    }
}
