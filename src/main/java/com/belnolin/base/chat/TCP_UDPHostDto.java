/*
 * Holds the TCP and UDP server addresses and ports as four independent fields. The ports are
 * Integer wrappers, so each stays null until set, and unboxing a null port into an int throws
 * NullPointerException.
 */
package com.belnolin.base.chat;

public class TCP_UDPHostDto {

    private String tcp_ip;
    private String udp_ip;
    private Integer tcp_port;
    private Integer udp_port;

    public String getTcp_ip() {
        return tcp_ip;
    }

    public void setTcp_ip(String tcp_ip) {
        this.tcp_ip = tcp_ip;
    }

    public String getUdp_ip() {
        return udp_ip;
    }

    public void setUdp_ip(String udp_ip) {
        this.udp_ip = udp_ip;
    }

    public Integer getTcp_port() {
        return tcp_port;
    }

    public void setTcp_port(Integer tcp_port) {
        this.tcp_port = tcp_port;
    }

    public Integer getUdp_port() {
        return udp_port;
    }

    public void setUdp_port(Integer udp_port) {
        this.udp_port = udp_port;
    }
}
