/*
 * Holds the outcome of an AES key exchange: a URL string plus the server and client AES data
 * objects. In WebSocketViewModel, setServerAesBean fills both data objects from the server's
 * reply. Plain getters and setters give access with no checks.
 */
package com.belnolin.base.service.entity;

import com.belnolin.base.chat.ClientAesDto;
import com.belnolin.base.chat.ServerAesDto;

public class ExchangeAesKeyResultInfo {
    private String url;
    private ServerAesDto serverAesDto;
    private ClientAesDto clientAesDto;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ServerAesDto getServerAesDto() {
        return serverAesDto;
    }

    public void setServerAesDto(ServerAesDto serverAesDto) {
        this.serverAesDto = serverAesDto;
    }

    public ClientAesDto getClientAesDto() {
        return clientAesDto;
    }

    public void setClientAesDto(ClientAesDto clientAesDto) {
        this.clientAesDto = clientAesDto;
    }
}
