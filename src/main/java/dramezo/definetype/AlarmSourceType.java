/*
 * Two alarm source constants carrying no value beyond their name and ordinal.
 */
package dramezo.definetype;

public enum AlarmSourceType {
    AlarmSourceTypeSDK2,
    AlarmSourceTypeSDK3

}
