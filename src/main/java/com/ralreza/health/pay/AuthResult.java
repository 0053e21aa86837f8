package com.ralreza.health.pay;

import java.util.Map;

/**
 * The result map of an Alipay auth call: "resultStatus" ("9000" is done) and "result", a string
 * of key=value pairs joined by '&' whose "result_code" is "200" on success. With removeBrackets
 * the quotes around each value are dropped.
 */
public class AuthResult {

    private final String resultStatus;
    private final String result;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        if (result != null) {
            for (String pair : result.split("&")) {
                if (pair.startsWith("result_code=")) {
                    String value = pair.substring("result_code=".length());
                    if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    resultCode = value;
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }
}
