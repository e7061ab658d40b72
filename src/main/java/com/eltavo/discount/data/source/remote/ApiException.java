/*
 * An exception that carries an integer code and a separately settable message. getMessage returns
 * only that field, so it stays null until setMessage is called, whatever the cause says.
 */
package com.eltavo.discount.data.source.remote;

public final class ApiException
  extends Exception
{
  private int code;
  private String message;

  public final int getCode()
  {
    return code;
  }

  @Override
  public String getMessage()
  {
    return message;
  }

  public final void setCode(int code)
  {
    this.code = code;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public ApiException(Throwable cause, int code)
  {
        super(cause);
        this.code = code;
  }
}
