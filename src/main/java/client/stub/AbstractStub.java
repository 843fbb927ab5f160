package client.stub;

import java.util.concurrent.Executor;

import ec.Channel;
import f8.Preconditions;
import io.grpc.CallOptions;

/**
 * 一个存根实现的基类。
 */
public abstract class AbstractStub {
  public final CallOptions callOptions;

  public final Channel channel;

  /**
   * 两个字段都是 final，stub 创建后不再改变。
   */
  public AbstractStub(Channel channel, CallOptions callOptions) {
    this.channel = (Channel) Preconditions.p(channel, "channel");
    this.callOptions = (CallOptions) Preconditions.p(callOptions, "callOptions");
  }

  /**
   * 返回该 stub 持有的调用选项。
   */
  public final CallOptions getCallOptions() {
    return callOptions;
  }

  /**
   * 返回使用给定安全凭证的新 stub。
   */
  public final AbstractStub withCredentials(ec.a_2 creds) {
    // 当前 stub 保持不变，返回的是经 build 以新选项创建的另一个实例。
    return build(channel, callOptions.l(creds));
  }

  /**
   * 返回使用给定 {@link Executor} 的新 stub。
   *
   * @param executor the executor
   * @return 使用此选项的新存根
   */
  public final AbstractStub withExecutor(Executor executor) {
    // 与 withCredentials 相同：经 build 返回新实例，原 stub 不变。
    return build(channel, callOptions.withExecutor(executor));
  }

  /**
   * Subclasses must implement this method to build a new instance of their type for {@link
   * #withCredentials} and {@link #withExecutor}.
   */
  public abstract AbstractStub build(
      Channel channel, CallOptions callOptions);

  /**
   * newStub 通过此工厂创建具体的 stub 类型。
   */
  public interface StubFactory {
    AbstractStub create(Channel channel, CallOptions callOptions);
  }
}
