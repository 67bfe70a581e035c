/*
 * Serializable holder for one user search result: three nullable strings with plain getters and
 * setters that do no checking, filled from the JSON "cards" array by SearchUserViewModel.
 */
package com.factory.freeper.chat.contact.bean;

import java.io.Serializable;

public class SearchUesrBean implements Serializable {
    private String cardUno;
    private String address;
    private String desensitizationContent;

    public String getCardUno() {
        return cardUno;
    }

    public void setCardUno(String cardUno) {
        this.cardUno = cardUno;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDesensitizationContent() {
        return desensitizationContent;
    }

    public void setDesensitizationContent(String desensitizationContent) {
        this.desensitizationContent = desensitizationContent;
    }

    @Override
    public String toString() {
        // Quotes each field value so a null prints as 'null' and an empty string as '', which
        // tells the two apart in logs.
        return "SearchUesrBean{" +
                "cardUno='" + cardUno + '\'' +
                ", address='" + address + '\'' +
                ", desensitizationContent='" + desensitizationContent + '\'' +
                '}';
    }
}
