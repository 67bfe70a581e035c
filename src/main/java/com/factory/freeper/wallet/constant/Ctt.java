/*
 * Holds the JSON key names shared by wallet messages, such as type, id, to, refer and data, plus
 * the key for a login result package.
 */
package com.factory.freeper.wallet.constant;

public interface Ctt {
	String TYPE		= "type";
	String REFER	= "refer";
	String PARAM	= "param";
	String ADDRESS	= "address";
	String MESSAGE	= "message";
	String PLATFORM	= "platform";
	String SIGNATURE	= "signature";
	String ID		= "id";
	String TO		= "to";
	String RES		= "res";
	String RESULT	= "result";
	String DATA		= "data";
	String ERROR	= "error";

	String LOGIN_RESULT_PACKAGE	= "loginResultPackage";

}
