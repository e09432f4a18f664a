/*
 * Holds one session's state as plain fields: the AES key and service ID strings, the request and
 * response JSON objects, and a file-service flag. Each field has a getter and a setter that do no
 * checks.
 */
package com.security.gm;

import com.alibaba.fastjson.JSONObject;

public class Context {
    private String aeskey; //本次会话的AESKey
    private String serviceId;  //本次会话的服务ID
    private JSONObject requestData;
    private JSONObject responseData;
    /**
     * Starts as false rather than null, so isFileService returns false until a setter runs;
     * passing null to setFileService makes it return null.
     */
    private Boolean isFileService=false;

    public Boolean isFileService() {
        return isFileService;
    }

    public void setFileService(Boolean fileService) {
        isFileService = fileService;
    }

    public String getAeskey() {
        return aeskey;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public JSONObject getRequestData() {
        return requestData;
    }

    public void setRequestData(JSONObject requestData) {
        this.requestData = requestData;
    }

    public JSONObject getResponseData() {
        return responseData;
    }

    public void setResponseData(JSONObject responseData) {
        this.responseData = responseData;
    }
}
