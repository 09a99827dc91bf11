/*
 * Parses an XML document that lists PDF files into a PDFFileModel. parse() builds a DOM with
 * external entity and DTD loading turned off and takes the first pdf element. For each child whose
 * tag matches a PdfTag name, it copies that child's url and size attributes into the setter pair
 * for the tag. Parse, configuration and I/O failures are reported and return null.
 */
package app.ui;

import au.com.dorvevik.android.model.PDFFileModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class PdfXmlParser {
    /**
     * Recreated at the start of every parse() call, so a model returned earlier is not changed by
     * a later call.
     */
    private PDFFileModel pdfFileModel;

    public final PDFFileModel parse(InputStream inputStream) {
        this.pdfFileModel = new PDFFileModel();
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        // These settings stop the builder from expanding entity references and from loading
        // external entities or external DTDs. A parser that does not support a feature keeps its
        // default (see disableFeature).
        newInstance.setExpandEntityReferences(false);
        disableFeature(newInstance, "http://xml.org/sax/features/external-general-entities");
        disableFeature(newInstance, "http://xml.org/sax/features/external-parameter-entities");
        disableFeature(newInstance, "http://apache.org/xml/features/nonvalidating/load-external-dtd");
        try {
            Document parse = newInstance.newDocumentBuilder().parse(new InputSource(inputStream));
            // Normalising merges adjacent text nodes before the children are walked.
            parse.getDocumentElement().normalize();
            // Only the direct children of the first pdf element are examined; deeper elements and
            // later pdf elements are ignored.
            NodeList childNodes = parse.getElementsByTagName("pdf").item(0).getChildNodes();
            List<String> tags = PdfTag.getTags();
            for (int i = 0; i < childNodes.getLength(); i++) {
                Node item = childNodes.item(i);
                for (String str : tags) {
                    // Tag names match ignoring case, e.g. a child named OE_Terms matches tag
                    // "oe_terms". Text nodes are named "#text", so whitespace between elements
                    // never matches.
                    if (item.getNodeName().equalsIgnoreCase(str)) {
                        // Each matched element is expected to carry both a url and a size
                        // attribute.
                        String nodeValue = item.getAttributes().getNamedItem("url").getNodeValue();
                        String nodeValue2 = item.getAttributes().getNamedItem("size").getNodeValue();
                        // The lower-case tag is upper-cased back to the constant name, e.g.
                        // "kyc_terms" becomes KYC_TERMS, which picks the setter pair. A repeated
                        // tag overwrites the values set by the earlier one.
                        switch (PdfTag.valueOf(str.toUpperCase())) {
                            case OE_TERMS:
                                this.pdfFileModel.setOeTermsPdfUrl(nodeValue);
                                this.pdfFileModel.setOeTermsPdfSize(nodeValue2);
                                break;
                            case OE_FEES:
                                this.pdfFileModel.setOeFeesPdfUrl(nodeValue);
                                this.pdfFileModel.setOeFeesPdfSize(nodeValue2);
                                break;
                            case SM_TERMS:
                                this.pdfFileModel.setSmTermsPdfUrl(nodeValue);
                                this.pdfFileModel.setSmTermsPdfSize(nodeValue2);
                                break;
                            case HOMELOAN_TERMS:
                                this.pdfFileModel.setHomeLoanPdfUrl(nodeValue);
                                this.pdfFileModel.setHomeLoanPdfSize(nodeValue2);
                                break;
                            case PAYID_TERMS:
                                this.pdfFileModel.setPayidTermsofuseUrl(nodeValue);
                                this.pdfFileModel.setPayidTermsofuseSize(nodeValue2);
                                break;
                            case KYC_TERMS:
                                this.pdfFileModel.setKycTermsPdfUrl(nodeValue);
                                this.pdfFileModel.setKycTermsPdfSize(nodeValue2);
                                break;
                        }
                    }
                }
            }
            return this.pdfFileModel;
        } catch (ParserConfigurationException | IOException | SAXException unused) {
            ErrorReporter.reportError();
            return null;
        }
    }

    /**
     * setFeature throws ParserConfigurationException for a feature the implementation does not
     * recognise. Ignoring it leaves that feature at its default and lets parsing go on.
     */
    private static void disableFeature(DocumentBuilderFactory factory, String feature) {
        try {
            factory.setFeature(feature, false);
        } catch (ParserConfigurationException ignored) {
            // feature not supported by this parser implementation
        }
    }

    /**
     * The lower-cased names of these constants are the child element names the parser recognises.
     */
    enum PdfTag {
        OE_TERMS,
        OE_FEES,
        SM_TERMS,
        HOMELOAN_TERMS,
        PAYID_TERMS,
        KYC_TERMS;


        /**
         * Builds a new list on every call, in declaration order, e.g. "oe_terms", "oe_fees" and so
         * on up to "kyc_terms".
         */
        public static List<String> getTags() {
            List<String> arrayList = new ArrayList<>();
            PdfTag[] values = values();
            for (PdfTag name : values) {
                arrayList.add(name.name().toLowerCase());
            }
            return arrayList;
        }
    }
}
