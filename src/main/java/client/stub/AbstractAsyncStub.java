/*
 * Base for asynchronous stubs. Its static factories create a stub through a StubFactory, using
 * call options tagged with the ASYNC stub type under Stubs.STUB_TYPE_OPTION.
 */
package client.stub;

import ec.Channel;
import io.grpc.CallOptions;

public abstract class AbstractAsyncStub extends AbstractStub {
  /** 创建一个新的异步 stub */
  public AbstractAsyncStub(Channel channel, CallOptions callOptions) {
    super(channel, callOptions);
  }

  public static AbstractStub newStub(StubFactory factory, Channel channel) {
    return newStub(factory, channel, CallOptions.k);
  }

  /** 使用给定的 channel 和选项创建一个新的异步 stub。 */
  public static AbstractStub newStub(StubFactory factory, Channel channel,
      CallOptions callOptions) {
    // withOption returns a new CallOptions, so the caller's callOptions object is left without the
    // stub-type tag.
    AbstractStub stub = factory.create(channel, callOptions.withOption(
        Stubs.STUB_TYPE_OPTION, Stubs.StubType.ASYNC));
    return stub;
  }

}
