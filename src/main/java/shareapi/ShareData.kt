// What a ShareSender sends.
package shareapi

interface ShareData
