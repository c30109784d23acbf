/*
 * The single callback every HttpDataModel request ends in, carrying a payload and a success flag.
 */
package dramezo.httpdata;

/**
 * @Description : 网络请求后数据返回信息接口
 */
public interface HttpDataInterface {

    void httpResult(Object object, boolean flag);
}
