package app.base.sdk;

import androidx.annotation.Nullable;

/**
 * 日志的配置项
 * <p>用来配置Log的输出等
 */
public interface LogConfig {
    /**
     * @return 是否有崩溃的异常栈捕捉
     */
    boolean crashExceptionCapture();

    /**
     * true:表示 under5.x 开启系统crash时，自重启当前app；
     * <p>false:表示 under5.x 开启系统crash时，自动结束当前app，不会自重启
     */
    boolean crashAutoRestart();

    /**
     * 开启输出
     */
    boolean enableStrategyPrint();

    /**
     * 开启写入硬盘
     */
    boolean enableStrategyDisk();

    /**
     * 输出模式的优先级，会输出两种类型。
     * <p>
     * 第一个参数：输出还是本地:0:表示控制台；1表示本地；
     * <p>
     * 第二个参数：输出等级 {@link android.util.Log#VERBOSE}
     * , {@link android.util.Log#DEBUG}
     * , {@link android.util.Log#INFO}
     * , {@link android.util.Log#WARN}
     * , {@link android.util.Log#ERROR}
     * , {@link android.util.Log#ASSERT}
     *
     * @return <p>当 {@link #enableStrategyPrint()} = true输出日志控制台时，会优先输出第一个参数{@link android.util.Log#DEBUG}等的日志；
     * <p>
     * 当 {@link #enableStrategyDisk()} = true写入本地时，会优先写入第二个参数{@link android.util.Log#WARN}等的日志。
     */
    int[] strategyDiskPriorities();

    /**
     * 设置log日志的缓存大小
     */
    @Nullable
    Long maxLogFileSize();

    /**
     * 限制缓存日志的文件数量
     */
    @Nullable
    Integer limitLogFileCount();

    /**
     * 更改日志输出的本地的路径
     */
    @Nullable
    String changeLogDiskPath();

}
