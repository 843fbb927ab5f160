package client.stub;

import java.util.logging.Logger;

import f8.Strings;
import io.grpc.CallOptions;

/**
 * stub 共用的常量与选项。
 */
public abstract class Stubs {

  public static final Logger LOGGER = Logger.getLogger(Stubs.class.getName());

  /**
   * 取自 {@code GRPC_CLIENT_CALL_REJECT_RUNNABLE} 环境变量。
   *
   * <p>默认为关闭，除非 {@code GRPC_CLIENT_CALL_REJECT_RUNNABLE} 环境变量的值为 {@code true}。
   */
  public static boolean rejectRunnable = !Strings.a(
      System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))
      && Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));

  /**
   * newStub 用此键在调用选项中记录 stub 类型（StubType）。
   */
  public static final CallOptions.Key STUB_TYPE_OPTION =
      CallOptions.Key.create("internal-stub-type");

  /**
   * 描述 stub 的类型
   */
  public enum StubType {
    /**
     * AbstractAsyncStub.newStub 会写入 ASYNC。
     */
    BLOCKING, FUTURE, ASYNC
  }

}
